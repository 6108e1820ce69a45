package com.zaltefen.colorpalette.database

import androidx.lifecycle.LiveData

/**
 * The Repository gets the data from the data source and gives it to the ViewModel.
 * The Repository is the layer of abstraction between the ColorPaletteViewModel and the DAO,
 * which means its the only place on the code that needs to be updated,
 * through the repository the ViewModel can work with the data source
 */

/** The repository's constructor takes the DAO as its only parameter.
 * This is because the repository only deals with data and the DAO is the part that handles the data.
 */
class ColorPaletteRepository(private val colorPaletteDao: ColorPaletteDao) {

    // Room executes all queries on a separate thread,
    // and observing LiveData notify the observer when data has changed
    val allColorPalettes: LiveData<List<ColorPalette>> = colorPaletteDao.getAll()
    /**
     * Both LiveData objects are created once here, so every observer shares the same query.
     */
    val rowCount: LiveData<Int> = colorPaletteDao.getRowCount()

    /**
     * Suspend is used to put a Kotlin function that can be paused and resumed later
     * In this case it is usually called from a coroutine or from another suspend function.
     */
    suspend fun insert(colorPalette: ColorPalette) {
        // The suspend modifier alone does not move work off the caller's thread. The DAO calls
        // block, so callers must use a background dispatcher.
        colorPaletteDao.insert(colorPalette)
    }

    suspend fun update(colorPalette: ColorPalette) {
        colorPaletteDao.update(colorPalette)
    }

    suspend fun delete(colorPalette: ColorPalette) {
        colorPaletteDao.delete(colorPalette)
    }

    suspend fun deleteAll() {
        colorPaletteDao.deleteAll()
    }

    /**
     * Keeps the row with the lowest id, not the first row by priority.
     */
    suspend fun deleteAllExceptFirstElement() {
        colorPaletteDao.deleteAllExceptFirstElement()
    }

    /**
     * Returns the same LiveData as allColorPalettes rather than running a new query.
     */
    fun getAllNotes(): LiveData<List<ColorPalette>> {
        return allColorPalettes
    }

}
