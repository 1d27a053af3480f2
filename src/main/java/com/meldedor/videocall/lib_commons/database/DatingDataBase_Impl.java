package com.meldedor.videocall.lib_commons.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.crypto.MediaHelper;
import app.dao.AccountDao;
import app.dao.AccountDao2;
import app.dao.BlockDao;
import app.dao.BlockDao2;
import app.dao.DeviceRoomConfigDao;
import app.dao.DeviceRoomDao;
import app.dao.FollowDao2;
import app.dao.FollowDaoImpl;
import app.dao.GiftDao;
import app.dao.GiftDaoImpl;
import app.dao.MusicDao;
import app.dao.MusicDao2;
import app.dao.UserInfoDaoImpl;
import app.dao.UserInfoStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated database (what Room 2.6.1 makes for DatingDataBase, version 26): the open helper that creates the
 * entities' tables, drops them on a destructive migration and checks them after the migrations, the invalidation
 * tracker over the same tables, and one DAO of each kind per database. The tables' SQL and names stay in the app's
 * hidden form, as its DAOs and migrations keep theirs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatingDataBase_Impl extends DatingDataBase {
    /** Each table's name and its columns (space-separated), in the order the tables are created. */
    private static final String[][] TABLES = {
        {"wugtakphq", "gfwecvkqp rtqhguukqp kpvgtguvu kpvtq ouiItqwr kpvtqXkfgq xqkegKpvtq xkfgqKpvtq cxcvctUqwteg xkrKf rjqpg rwtrqug vqmgp {ZVqmgp cwfkqEcnnRtkeg jcuTgncvkqp ncpiwcig hqnnqyUvcvwu tcvg kuTgcn pcogfUvcvwu itggvkpiauvcvwu kpvkoce{ qtkikpXkfgqEcnnRtkeg kuVtcfgt htggakoavkogu wkf pkemPcog dktvjfc{ cig cxcvctWtn urgeHqnnqyUvcvwu kuXkr igpfgt eqwpvt{ uvcvg uvcvwu ekv{ wv{rg u{uNcpiwcig kuQpnkpg kuDwu{ xkrNgxgn xkfgqEcnnRtkeg fkurnc{XkfgqEcnnRtkeg fkurnc{HtggEcnnEctfRtkeg kpeqogNgxgn ecujNgxgn urgekgNgxgn"},
        {"hqnnqyawugt", "tgncvkqpujkr tcpmVkog wkf"},
        {"dnqemawugt", "tcpmVkog wkf"},
        {"ikhvakphq", "eqkpu fkurnc{Eqkpu evkog ikhvTcpm ikhvPcog keqpWtn ikhvKf cpkocvkqpFwtcvkqpUge cpkocvkqpHkngV{rg cpkocvkqpHkngWtn urgekg ikhvItqwr tgswktgfNgxgn ikhvItqwrUqtv ikhvItqwrKeqp eqwpv ikhvRtqrgtv{ urgekgV{rg"},
        {"owukeakphq", "kf rcvj pcog uk|g fwtcvkqp kpxcnkf"},
        {"ceeqwpvakphq", "wkf ceeguuVqmgp"},
        {"fgxkegatqqoaeqphki", "tqqoakf rctvaqrgpaejcvaeqwpv"},
        {"ouiatgyctfakphq", "ouiKf wkf tgegkxgfVkog ouiTgyctfUvcvg urgekg tghKf"},
        {"ockpankxgakphq", "nkxgKf wkf"},
        {"pkoaoguucigakphq", "ouiawwkf ecnnacevkqp vu wkf"},
    };

    private volatile AccountDao _accountDao;
    private volatile UserInfoStore _userInfoStore;
    private volatile FollowDao2 _followDao2;
    private volatile DeviceRoomConfigDao _deviceRoomConfigDao;
    private volatile MusicDao _musicDao;
    private volatile BlockDao _blockDao;
    private volatile GiftDao _giftDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bwugtakphqb *bgfwecvkqpb VGZV. brtqhguukqpb VGZV. bkpvgtguvub VGZV. bkpvtqb VGZV. bouiItqwrb VGZV. bkpvtqXkfgqb VGZV. bxqkegKpvtqb VGZV. bxkfgqKpvtqb VGZV. bcxcvctUqwtegb KPVGIGT PQV PWNN. bxkrKfb VGZV. brjqpgb VGZV. brwtrqugb VGZV. bvqmgpb VGZV. b{ZVqmgpb VGZV. bcwfkqEcnnRtkegb VGZV. bjcuTgncvkqpb KPVGIGT PQV PWNN. bncpiwcigb VGZV. bhqnnqyUvcvwub VGZV. btcvgb VGZV. bkuTgcnb KPVGIGT PQV PWNN. bpcogfUvcvwub KPVGIGT PQV PWNN. bitggvkpiauvcvwub KPVGIGT PQV PWNN. bkpvkoce{b KPVGIGT PQV PWNN. bqtkikpXkfgqEcnnRtkegb VGZV. bkuVtcfgtb KPVGIGT PQV PWNN. bhtggakoavkogub KPVGIGT PQV PWNN. bwkfb VGZV PQV PWNN. bpkemPcogb VGZV. bdktvjfc{b KPVGIGT PQV PWNN. bcigb KPVGIGT PQV PWNN. bcxcvctWtnb VGZV. burgeHqnnqyUvcvwub VGZV. bkuXkrb VGZV. bigpfgtb VGZV. beqwpvt{b VGZV. buvcvgb VGZV. buvcvwub VGZV. bekv{b VGZV. bwv{rgb VGZV. bu{uNcpiwcigb VGZV. bkuQpnkpgb VGZV. bkuDwu{b VGZV. bxkrNgxgnb VGZV. bxkfgqEcnnRtkegb VGZV. bfkurnc{XkfgqEcnnRtkegb VGZV. bfkurnc{HtggEcnnEctfRtkegb VGZV. bkpeqogNgxgnb VGZV. becujNgxgnb VGZV. burgekgNgxgnb VGZV. RTKOCT[ MG[*bwkfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bhqnnqyawugtb *btgncvkqpujkrb VGZV. btcpmVkogb KPVGIGT. bwkfb VGZV PQV PWNN. RTKOCT[ MG[*bwkfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bdnqemawugtb *btcpmVkogb KPVGIGT. bwkfb VGZV PQV PWNN. RTKOCT[ MG[*bwkfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bikhvakphqb *beqkpub KPVGIGT PQV PWNN. bfkurnc{Eqkpub KPVGIGT PQV PWNN. bevkogb VGZV. bikhvTcpmb VGZV. bikhvPcogb VGZV. bkeqpWtnb VGZV. bikhvKfb VGZV PQV PWNN. bcpkocvkqpFwtcvkqpUgeb KPVGIGT PQV PWNN. bcpkocvkqpHkngV{rgb VGZV. bcpkocvkqpHkngWtnb VGZV. burgekgb KPVGIGT PQV PWNN. bikhvItqwrb VGZV. btgswktgfNgxgnb KPVGIGT PQV PWNN. bikhvItqwrUqtvb VGZV. bikhvItqwrKeqpb VGZV. beqwpvb KPVGIGT PQV PWNN. bikhvRtqrgtv{b KPVGIGT PQV PWNN. burgekgV{rgb KPVGIGT PQV PWNN. RTKOCT[ MG[*bikhvKfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bowukeakphqb *bkfb KPVGIGT PQV PWNN. brcvjb VGZV. bpcogb VGZV. buk|gb KPVGIGT PQV PWNN. bfwtcvkqpb KPVGIGT PQV PWNN. bkpxcnkfb KPVGIGT PQV PWNN. RTKOCT[ MG[*bkfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bceeqwpvakphqb *bwkfb VGZV PQV PWNN FGHCWNV )). bceeguuVqmgpb VGZV PQV PWNN FGHCWNV )). RTKOCT[ MG[*bwkfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bfgxkegatqqoaeqphkib *btqqoakfb VGZV RTKOCT[ MG[ PQV PWNN. brctvaqrgpaejcvaeqwpvb KPVGIGT PQV PWNN FGHCWNV 2+"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bouiatgyctfakphqb *bouiKfb VGZV PQV PWNN FGHCWNV )). bwkfb VGZV PQV PWNN FGHCWNV )). btgegkxgfVkogb KPVGIGT PQV PWNN FGHCWNV 2. bouiTgyctfUvcvgb KPVGIGT PQV PWNN FGHCWNV 2. burgekgb KPVGIGT PQV PWNN FGHCWNV 2. btghKfb VGZV PQV PWNN FGHCWNV )). RTKOCT[ MG[*bouiKfb++"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bockpankxgakphqb *bnkxgKfb KPVGIGT RTKOCT[ MG[ CWVQKPETGOGPV PQV PWNN. bwkfb VGZV+"));
                db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bpkoaoguucigakphqb *bouiawwkfb VGZV PQV PWNN. becnnacevkqpb KPVGIGT PQV PWNN. bvub KPVGIGT PQV PWNN.bwkfb VGZV PQV PWNN. RTKOCT[ MG[*bouiawwkfb++"));
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery("122f2bc2b08dcdf71f8ce986a9692065"));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    db.execSQL(MediaHelper.decodeText("FTQR VCDNG KH GZKUVU b") + MediaHelper.decodeText(table[0]) + MediaHelper.decodeText("b"));
                }
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            /** After the migrations: every table is there with every column its entity has. */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    final String name = MediaHelper.decodeText(table[0]);
                    final TableInfo found = TableInfo.read(db, name);
                    final List<String> expected = Arrays.asList(MediaHelper.decodeText(table[1]).split(" "));
                    if (!found.columns.keySet().containsAll(expected)) {
                        return new RoomOpenHelper.ValidationResult(false, name + "(" + expected + ").\n Found:\n" + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "122f2bc2b08dcdf71f8ce986a9692065", "122f2bc2b08dcdf71f8ce986a9692065");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final String[] _tableNames = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            _tableNames[i] = MediaHelper.decodeText(TABLES[i][0]);
        }
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), _tableNames);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String[] table : TABLES) {
                _db.execSQL(MediaHelper.decodeText("FGNGVG HTQO b") + MediaHelper.decodeText(table[0]) + MediaHelper.decodeText("b"));
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        for (Class<?> dao : new Class<?>[] {AccountDao.class, UserInfoStore.class, FollowDao2.class, DeviceRoomConfigDao.class,
                MusicDao.class, BlockDao.class, GiftDao.class}) {
            _typeConvertersMap.put(dao, Collections.<Class<?>>emptyList());
        }
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public AccountDao accountDao() {
        if (_accountDao != null) {
            return _accountDao;
        }
        synchronized (this) {
            if (_accountDao == null) {
                _accountDao = new AccountDao2(this);
            }
            return _accountDao;
        }
    }

    @Override
    public UserInfoStore userInfoStore() {
        if (_userInfoStore != null) {
            return _userInfoStore;
        }
        synchronized (this) {
            if (_userInfoStore == null) {
                _userInfoStore = new UserInfoDaoImpl(this);
            }
            return _userInfoStore;
        }
    }

    @Override
    public FollowDao2 followDao() {
        if (_followDao2 != null) {
            return _followDao2;
        }
        synchronized (this) {
            if (_followDao2 == null) {
                _followDao2 = new FollowDaoImpl(this);
            }
            return _followDao2;
        }
    }

    @Override
    public DeviceRoomConfigDao deviceRoomConfigDao() {
        if (_deviceRoomConfigDao != null) {
            return _deviceRoomConfigDao;
        }
        synchronized (this) {
            if (_deviceRoomConfigDao == null) {
                _deviceRoomConfigDao = new DeviceRoomDao(this);
            }
            return _deviceRoomConfigDao;
        }
    }

    @Override
    public MusicDao musicDao() {
        if (_musicDao != null) {
            return _musicDao;
        }
        synchronized (this) {
            if (_musicDao == null) {
                _musicDao = new MusicDao2(this);
            }
            return _musicDao;
        }
    }

    @Override
    public BlockDao blockDao() {
        if (_blockDao != null) {
            return _blockDao;
        }
        synchronized (this) {
            if (_blockDao == null) {
                _blockDao = new BlockDao2(this);
            }
            return _blockDao;
        }
    }

    @Override
    public GiftDao giftDao() {
        if (_giftDao != null) {
            return _giftDao;
        }
        synchronized (this) {
            if (_giftDao == null) {
                _giftDao = new GiftDaoImpl(this);
            }
            return _giftDao;
        }
    }
}
