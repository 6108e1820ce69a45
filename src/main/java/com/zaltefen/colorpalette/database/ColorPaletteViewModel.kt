package com.zaltefen.colorpalette.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class is 'open' so it can be extended
 */
open class ColorPaletteViewModel(application: Application) : AndroidViewModel(application) {

    /**
     *  In the ViewModel, provide methods that allow UI to insert data, get data, and delete data.
     *  The ViewModel keeps the LiveData and acts as communication layer between the repository and the UI.
     */

    // The repository stores a private member value instead of exposing it to the UI
    private val repository: ColorPaletteRepository

    // LiveData gives us updated color palettes when they change.
    val allColorPalettes: LiveData<List<ColorPalette>>
    val rowCount: LiveData<Int>

    init {
        // The database is shared across the process. Only the first ViewModel's scope reaches the
        // open callback.
        val colorPaletteDao: ColorPaletteDao = ColorPaletteDatabase.getDatabase(application, viewModelScope).colorPaletteDao()
        repository = ColorPaletteRepository(colorPaletteDao)
        allColorPalettes = repository.allColorPalettes
        rowCount = repository.rowCount
    }

    /**
     * Launching a new coroutine to update the data in a non-blocking way
     */
    fun update(colorPalette: ColorPalette): Job = viewModelScope.launch(Dispatchers.IO) {
        // Dispatchers.IO is needed because the DAO calls block. The job is cancelled when the
        // ViewModel is cleared, so a pending write may never run.
        repository.update(colorPalette)
    }

    fun delete(colorPalette: ColorPalette): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(colorPalette)
    }

    fun insert(colorPalette: ColorPalette): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(colorPalette)
    }

    /**
     * Each call launches its own job on a multi-threaded dispatcher. An insert followed by
     * deleteAll has no guaranteed order unless the caller joins the returned Job.
     */
    fun deleteAll(): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteAll()
    }

    fun deleteAllExceptFirstElement(): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteAllExceptFirstElement()
    }

}
