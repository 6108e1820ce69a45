/*
 * Supplies what is needed to switch the interface language at run time: Resources bound to given
 * locales, string lookups by resource name, and routines that write one language's strings into
 * views and drop-down menus. Translated strings come in as a map from an Int key to a list holding
 * one string per language, and languageIndex picks the position in each list.
 */
package com.zaltefen.colorblindtest.other

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.percentageview.DropDownMenu
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter
import com.zaltefen.percentageview.fast.Button
import com.zaltefen.percentageview.fast.EditText
import com.zaltefen.percentageview.fast.TextView
import java.util.Locale

object ViewLanguageValues {

    fun getAllResources(context: Context, abbreviations: ArrayList<String>): ArrayList<Resources> {
        val resourcesList = ArrayList<Resources>()
        // The returned list keeps the order of abbreviations, so ["en", "de"] yields English
        // resources at 0 and German at 1.
        for (i in abbreviations.indices) {
            resourcesList.add(getLocalizedResources(context, Locale(abbreviations[i])))
        }
        return resourcesList
    }

    fun setTextViewLanguageValues(unvisited: MutableList<View>, allLanguageStringValues: HashMap<Int, ArrayList<String>>, languageIndex: Int) {
        // Walks the view tree breadth-first, using the passed list as the queue, so the caller's
        // list is empty on return.
        while (unvisited.isNotEmpty()) {
            val v = unvisited.removeAt(0)
            if (v is TextView) {
                v.setTextLanguageValues(allLanguageStringValues, languageIndex)
                v.setHintLanguageValues(allLanguageStringValues, languageIndex)
            } else if (v is Button) {
                v.setTextLanguageValues(allLanguageStringValues, languageIndex)
            } else if (v is EditText) {
                v.setHintLanguageValues(allLanguageStringValues, languageIndex)
            }
            // This is checked apart from the branches above, so a view whose text was set is still
            // descended into if it is also a container.
            if (v is ViewGroup) {
                val vg = v
                for (i in 0 until vg.childCount) {
                    val child = vg.getChildAt(i)
                    unvisited.add(child)
                }
            }
        }
    }

    fun setDropDownMenuLanguageValues(dropDownMenus: ArrayList<DropDownMenu>, dropDownMenusResIds: ArrayList<ArrayList<Int>>, allLanguageStringValues: HashMap<Int, ArrayList<String>>, languageIndex: Int) {

        for (i in 0 until dropDownMenus.size) {

            val dropDownMenu: DropDownMenu = dropDownMenus[i]
            val dropDownAdapter = dropDownMenu.adapter

            if (dropDownAdapter is DropDownAdapter) {
                // dropDownMenusResIds[i] must hold the keys for dropDownMenus[i]. A key missing
                // from the map gives a null name, and a languageIndex past a list's end throws.
                dropDownAdapter.setNameList(dropDownMenusResIds[i].map { allLanguageStringValues[it]?.get(languageIndex) }.toCollection(ArrayList()))

                val selectionView = dropDownMenu.findViewById<android.widget.TextView>(R.id.selection)
                if (selectionView != null) {
                    // Widths are measured against the new names before notifyDataSetChanged
                    // redraws the list.
                    dropDownAdapter.measureTextViewValuesWidth(selectionView)
                }
                dropDownAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Get localized resources
     */
    fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
        var conf: Configuration = context.resources.configuration
        // Copies the configuration so that setting the locale leaves the context's own
        // configuration unchanged.
        conf = Configuration(conf)
        conf.setLocale(desiredLocale)
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }

    /**
     * Get resource id from the value name
     */
    fun getResourceId(variableName: String, resourceName: String = "string", packageName: String, resources: Resources): Int {
        return try {
            // getIdentifier returns 0 when no resource matches; -1 comes only from a thrown
            // exception.
            resources.getIdentifier(variableName, resourceName, packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Get string values for the specific resources based on the given resources name
     */
    fun getResourceStringValues(resources: Resources, packageName: String, resNames: ArrayList<String>): ArrayList<String> {
        val resourceStringValues = ArrayList<String>()
        for (i in resNames.indices) {
            val resId = getResourceId(resNames[i], "string", packageName, resources)
            // An id of 0 or -1 makes getString throw Resources.NotFoundException, so one unknown
            // name stops the whole list.
            val resString = resources.getString(resId)
            resourceStringValues.add(resString)
        }
        return resourceStringValues
    }
}
