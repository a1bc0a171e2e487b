/*
 * Contract for any host that hands out an SDKUIComponent through getComponent.
 */
package io.gallero.sdk.ui.di

import io.gallero.sdk.ui.di.components.SDKUIComponent

interface HasComponent {
    fun getComponent(): SDKUIComponent
}
