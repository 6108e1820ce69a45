package com.zaltefen.colorpalette.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * The @Dao annotation lets Room know that the interface is a data access object.
 * With @Dao you annotate the class as a DAO class.
 */
@Dao
interface ColorPaletteDao {

    /** The @Insert annotation is a special DAO method annotation where you don't have to provide any SQL!
     * There are also @Delete and @Update annotations for deleting and updating entities from the database.
     */
    @Insert
    fun insert(colorPalette: ColorPalette)

    /**
     * Room matches the row by primary key only, so an instance whose id was never read back from
     * the table deletes nothing.
     */
    @Delete
    fun delete(colorPalette: ColorPalette)

    /** The @Update annotation updates the entities that match the specified Primary Keys.
     */
    @Update
    fun update(colorPalette: ColorPalette)

    /** Room uses the DAO to issue queries to the database. If you need to add a simple query that doesn't let users input some parameters to customize the query, than use @Query
     */

    @Query("SELECT * from color_palette ORDER BY priority ASC")
    fun getAll(): LiveData<List<ColorPalette>>

    /**
     * The returned LiveData emits again whenever the table changes, so the count follows every
     * insert and delete.
     */
    @Query("SELECT COUNT(*) FROM color_palette")
    fun getRowCount() : LiveData<Int>

    @Query("DELETE FROM color_palette")
    fun deleteAll()

    /**
     * Keeps only the row with the smallest id, which is not the first row of getAll, since that is
     * ordered by priority. An empty table stays empty.
     */
    @Query("DELETE FROM color_palette where id NOT IN (SELECT * FROM (SELECT id FROM color_palette order by id LIMIT 1) tmp)")
    fun deleteAllExceptFirstElement()

}
