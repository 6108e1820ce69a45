package com.zaltefen.colorpalette.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * There is only one ColorPaletteDatabase instance per application. The database is initialized in this class.
 * The @Database annotation tells the system this is a Room database class and lists all the data entities and
 * defines the schema version.
 */
@Database(entities = [ColorPalette::class], version = 2, exportSchema = false)
abstract class ColorPaletteDatabase : RoomDatabase() {

    abstract fun colorPaletteDao(): ColorPaletteDao

    companion object {

        /**
         * When the database is created you can use callbacks to initialized it
         * In this case populateDatabase() is called in the onOpen() callback
         */
        private class ColorPaletteCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
            /**
             * Runs on every open of the database, not only on creation, so populateDatabase must
             * cope with rows that already exist.
             */
            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                // If INSTANCE is still null when the database opens, the populate step is skipped
                // for that open.
                INSTANCE?.let { database ->
                    scope.launch(Dispatchers.IO) {
                        // Dispatchers.IO keeps the DAO call off the main thread, where Room
                        // rejects queries by default.
                        populateDatabase(database.colorPaletteDao())
                    }
                }
            }
        }

        /** Create a database inside a companion object. This allows you
         * to access methods for creating or getting the database without instantiating the class.
         * Make sure to create only one instance of this class that is shared by every activity
         * in the entire application.
         */
        @Volatile
        private var INSTANCE: ColorPaletteDatabase? = null

        /**
         * The scope is only used on the first call that builds the database. Later callers get the
         * same instance, and its callback keeps launching in that first scope.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): ColorPaletteDatabase {

            // if the INSTANCE is not null, then return it, if it is, then create the database
            return INSTANCE ?: synchronized(this) {                     // synchronized so that threads calling getDatabase do not build the database at the same time
                // A thread that waited on the lock takes the instance built meanwhile.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        ColorPaletteDatabase::class.java,
                        "color_palette_database"
                ).fallbackToDestructiveMigration() // drop the old DB table if the version number of the DB has changed. This is a simple implementation good for small amounts of data.
                        .addCallback(ColorPaletteCallback(scope))
                        .build()

                // Assigned inside the lock. @Volatile makes the new value visible to the unlocked
                // read on the fast path above.
                INSTANCE = instance

                /** The getDatabase() method creates the database the first time it is called and then for subsequent calls, returns a reference to that same database object.
                 *
                 */
                instance
            }
        }

        /**
         * This method is to pre-populate the database if needed
         */
        fun populateDatabase(colorPaletteDao: ColorPaletteDao) {

            // populate the database here

        }

    }

}
