/*
 * Puts a drop-down with three items into an activity, makes its adapter the item-selected
 * listener, and checks that a selection made in code reaches the adapter's own listener and its
 * stored position.
 */
package com.zaltefen.dropdownmenu

import android.app.Activity
import android.view.View
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DropDownMenuTest {

    @Test
    fun selectingAnItemCallsTheAdapterListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val menu = DropDownMenu(activity)
        val adapter = DropDownAdapter(activity, R.layout.drop_down_item, arrayListOf("a", "b", "c"), false, 10, 10, 12f)
        val selected = ArrayList<Int>()
        adapter.setOnItemSelectedListener { selected.add(it) }
        menu.adapter = adapter
        // The adapter handles the selection callback itself and forwards it to the listener set
        // above.
        menu.onItemSelectedListener = adapter
        activity.setContentView(menu)
        ShadowLooper.idleMainLooper()

        menu.setSelection(2)
        // Measuring, laying out and then idling the looper lets the pending selection be delivered
        // before the assertions.
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 400, 80)
        ShadowLooper.idleMainLooper()

        assertEquals(2, selected.last())
        assertEquals(2, adapter.selectedViewPosition)
    }
}
