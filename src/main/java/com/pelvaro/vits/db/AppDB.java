/*
 * Declares the Room database over six entity tables at schema version 1, with no schema file
 * exported. Each abstract accessor returns the DAO for one area of the shipping data, and
 * AppDB_Impl supplies the bodies.
 */
package com.pelvaro.vits.db;

import androidx.room.Database;

import app.shipping.data.DamageDao;
import app.shipping.data.DamageItem;
import app.shipping.data.PmsLoadingItem;
import app.shipping.data.PmsLoadingItemDao;
import app.shipping.data.PmsShipment;
import app.shipping.data.PmsShipmentDao;
import app.shipping.data.RepairType;
import app.shipping.data.RepairTypeDao;
import app.shipping.data.Shipment;
import app.shipping.data.ShipmentDao;
import app.shipping.data.VSLoadingDao;
import app.shipping.data.VSLoadingItem;

/**
 * The app's Room database, file VITS.db (built in app.di.AppModule). Its implementation, AppDB_Impl, is kept by hand
 * over the DAO impls of app.shipping.data.
 */
@Database(entities = {DamageItem.class, RepairType.class, Shipment.class, PmsShipment.class, PmsLoadingItem.class,
        VSLoadingItem.class}, version = 1, exportSchema = false)
public abstract class AppDB extends q.v.i {

    // Each accessor is overridden in AppDB_Impl, which builds the DAO on the first call and
    // returns that same instance afterwards.
    public abstract DamageDao damageDao();

    public abstract RepairTypeDao repairTypeDao();

    public abstract ShipmentDao shipmentDao();

    public abstract PmsShipmentDao pmsShipmentDao();

    public abstract PmsLoadingItemDao pmsLoadingItemDao();

    public abstract VSLoadingDao vsLoadingDao();
}
