package com.zaltefen.colorblindtest.pages

import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.dropdownmenu.DropDownMenu
import com.zaltefen.dropdownmenu.adapters.IconDropDownAdapter
import com.zaltefen.gson.SettingsGSON

/**
 * Action caused after any selection is made on the drop down language menu
 * update the application language depending on the selected item
 */
internal class DropDownMenuSelectAction(
    private val adapter: IconDropDownAdapter,
    private val page: SettingsPage
) : ((DropDownMenu) -> Unit) {

    override fun invoke(it: DropDownMenu) {
        // The item listener is registered each time the menu triggers this action; the position is
        // both stored in settings and applied to the activity.
        adapter.setOnItemSelectedListener { position ->
            val settings: SettingsGSON = MainActivityHelper.settings
            settings.moreInfo.language = position
            (page.activity as MainActivity).updateLanguage(position)
        }
    }
}
