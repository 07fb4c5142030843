/*
 * Inserts the held VIN list through the damage DAO of the repository's database when run() is
 * called. The constructor only stores the repository and the list.
 */
package app.damage.sync;

import app.shipping.data.DamageDao;
import app.shipping.data.DamageDaoImpl;

import com.pelvaro.vits.db.AppDB;

import java.util.ArrayList;

import u.u.c.h;

public final class InsertVinsTask implements s.a.u.a_2 {
  public final DamageRepository2 outer;
  public final ArrayList vins;

  @Override public final void run() {
        AppDB db = this.outer.db;
        // db is read when run() executes, so a repository whose db was never set makes run() fail.
        if (db == null) {
          h.b("db");
          throw null;
        }
        DamageDao dao = db.damageDao();
        ArrayList list = this.vins;
        h.a(list, "lst");
        // The cast requires damageDao() to return a DamageDaoImpl, whose database field is then
        // used directly.
        DamageDaoImpl daoImpl = (DamageDaoImpl) dao;
        // the insert runs inside a database transaction
        daoImpl.database.c();
        try {
          q.y.w_2.a(daoImpl, list);
          // m() is reached only if the insert returns normally, while e() in finally runs on both
          // paths.
          daoImpl.database.m();
        } finally {
          daoImpl.database.e();
        }
    }

  public InsertVinsTask(DamageRepository2 callback, ArrayList vins)
  {
    this.outer = callback;
     this.vins = vins;
  }
}
