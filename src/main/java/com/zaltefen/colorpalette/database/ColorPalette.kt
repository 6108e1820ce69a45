package com.zaltefen.colorpalette.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity file for getting the columns of the ColorPalette table, that store
 * 'color' - rgb value
 * 'priority' - used for sorting
 */
@Entity(tableName = "color_palette")
class ColorPalette(

        // color as rgb value
        @ColumnInfo(name = "color")
        val color: Int,

        /**
         * priority is used to sort the data conveniently
         */
        @ColumnInfo(name = "priority")
        val priority: Int = 0) {

        /**
         * id of each rows in the table, unique for rows
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Int = 0
}
