/*
 * Empty Dagger component from which Dagger generates DaggerSDKUIComponent.
 */
package io.gallero.sdk.ui.di.components;

import dagger.Component;

@Component
public interface SDKUIComponent {
}
