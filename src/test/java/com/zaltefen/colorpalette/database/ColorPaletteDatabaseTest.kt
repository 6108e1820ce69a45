/*
 * Writes three palette rows through the DAO on a worker thread, observes the list it returns and
 * checks the order and what deleteAllExceptFirstElement leaves.
 */
package com.zaltefen.colorpalette.database

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ColorPaletteDatabaseTest {

    @Test
    fun storesColorsByPriorityAndKeepsTheAddItemOnDeleteAll() {
        val dao = ColorPaletteDatabase.getDatabase(RuntimeEnvironment.getApplication(), GlobalScope).colorPaletteDao()
        // Runs the block on a new thread and joins it, keeping writes off the main thread while
        // the test stays sequential.
        val onIoThread = { block: () -> Unit -> thread { block() }.join() }
        onIoThread { dao.deleteAll(); dao.insert(ColorPalette(1, 1)); dao.insert(ColorPalette(2, 0)); dao.insert(ColorPalette(3, 2)) }

        var rows: List<ColorPalette> = emptyList()
        dao.getAll().observeForever { rows = it }
        // Results arrive on the main looper, so the looper is run twenty times with short sleeps
        // between.
        fun idle() { repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        idle()
        // Rows come sorted by the second constructor value, highest first: 3 has 2, 1 has 1, 2 has
        // 0.
        assertEquals(listOf(3, 1, 2), rows.map { it.color })

        onIoThread { dao.deleteAllExceptFirstElement() }
        idle()
        assertEquals(listOf(3, 1), rows.map { it.color })
    }
}
