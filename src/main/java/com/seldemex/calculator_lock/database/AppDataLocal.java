/*
 * Room database contract whose getDao exposes the AppDao data-access object to callers.
 */
package com.seldemex.calculator_lock.database;

import androidx.room.RoomDatabase;

import app.data.dao.AppDao;

public abstract class AppDataLocal extends RoomDatabase {
    public static  AppDataLocal instance;
    public abstract AppDao getDao();
}
