package com.zaltefen.gson

import android.content.res.Resources

/**
 * Model for all drop down menus.
 *
 * @property language information for the language drop down menu (names, abbreviations, icons)
 * @property colorPickerTypes information for the color picker types drop down menu (names, resources names)
 * @property colorPickerModels information for the color picker models drop down menu (names, resources names)
 * @property textType information for the text type drop down menu (names, resources names)
 * @property lettersCase information for the letters case drop down menu (names, resources names)
 * @property fontType information for the font type drop down menu (names, resources names)
 * @property shapeType information for the shape type drop down menu (names, resources names)
 * @property theme information for the theme drop down menu (names, resources names)
 */
class DropDownMenuGSON(
    var language: Language = Language(),
    var colorPickerTypes: ColorPickerTypes = ColorPickerTypes(),
    var colorPickerModels: ColorPickerModels = ColorPickerModels(),
    var textType: BaseType = BaseType(),
    var lettersCase: BaseType = BaseType(),
    var fontType: BaseType = BaseType(),
    var shapeType: BaseType = BaseType(),
    var theme: BaseType = BaseType()
) {

    /**
     * Every property defaults to an empty list, so this class has a no-argument constructor. The
     * same shape is reused by five menus.
     */
    class BaseType(
        var names: ArrayList<String> = arrayListOf(),
        var resNames: ArrayList<String> = arrayListOf()
    )

    class Language(
        var resNames: ArrayList<String> = arrayListOf(),
        var names: ArrayList<String> = arrayListOf(),
        var abbreviations: ArrayList<String> = arrayListOf(),
        var iconNames: ArrayList<String> = arrayListOf(),
        var iconSrc: ArrayList<Int> = arrayListOf()
    )

    class ColorPickerTypes(
        var names: ArrayList<String> = arrayListOf(),
        var resNames: ArrayList<String> = arrayListOf()
    )

    class ColorPickerModels(
        var names: ArrayList<String> = arrayListOf(),
        var type: ArrayList<Int> = arrayListOf(),
        var resNames: ArrayList<String> = arrayListOf()
    )

    companion object {
        /**
         * Maps each name to a drawable resource ID in packageName. The result has the same size
         * and order as iconNames, and empty input gives an empty list.
         */
        fun getIconSrc(
            resources: Resources,
            packageName: String,
            iconNames: ArrayList<String>
        ): ArrayList<Int> {
            val iconSrc = arrayListOf<Int>()
            for (i in iconNames.indices) {
                // getIdentifier returns 0 when no drawable has this name. The 0 is still added, so
                // indices stay aligned with iconNames.
                val iconNameRes = resources.getIdentifier(
                    iconNames[i], "drawable",
                    packageName
                )
                iconSrc.add(iconNameRes)
            }
            return iconSrc
        }
    }
}
