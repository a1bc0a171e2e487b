/*
 * Base FragmentActivity that lazily builds one Dagger component per activity instance and adds
 * fragments to a container through the support fragment manager.
 */
package io.gallero.sdk.ui.view.base

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent

abstract class BaseActivity : FragmentActivity() {

    val sdkUIComponent: DaggerSDKUIComponent by lazy { DaggerSDKUIComponent.create() as DaggerSDKUIComponent }

    fun addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
        // commit() schedules the transaction, so the fragment is attached after this returns, not
        // during the call.
        supportFragmentManager.beginTransaction().add(containerViewId, fragment, tag).commit()
    }

}
