/*
 * Connects the AppDao operations to a Room SQLite database over four tables: notes, browser,
 * ResultCalculator and question. The constructor builds one insertion adapter per table and a
 * delete adapter for browser. Each adapter pairs an SQL string with a bind method that copies
 * entity fields into numbered placeholders, and null fields bind SQL NULL. Writes run in
 * Completable callables that open a transaction, run an adapter or compiled statement, and mark
 * success before ending it. Single-row reads bind their key into a pooled RoomSQLiteQuery and map
 * the first cursor row inside a Maybe, while list reads feed LiveData that re-queries when its
 * table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.search.model.Bookmark;
import app.search.model.Label;
import app.search.model.SearchEngine;
import app.search.model.SearchSuggestionGroup;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps four tables onto model classes, and some column names differ from field names:
 * notes.noteId holds Bookmark.createdAt and notes.date_update holds Bookmark.updatedAt. Each insert
 * and its read must be changed together.
 */
@SuppressWarnings("unchecked")
public final class AppDaoImpl implements AppDao {
    /**
     * Every adapter, transaction and cursor query in this class runs against this one database
     * instance.
     */
    public final RoomDatabase database;

    /**
     * The statement text and the bind indexes in this adapter must keep the same column order,
     * because placeholders are matched by position and not by name.
     */
    public final EntityInsertionAdapter<Bookmark> noteInsertionAdapter;

    public final EntityInsertionAdapter<SearchEngine> browserInsertionAdapter;

    public final EntityInsertionAdapter<Label> resultCalculatorInsertionAdapter;

    public final EntityInsertionAdapter<SearchSuggestionGroup> questionInsertionAdapter;

    /**
     * Deletes browser rows by base_url only, so no other SearchEngine field plays any part in the
     * match. deleteBrowser acquires this adapter's cached statement and binds base_url itself.
     */
    public final EntityDeletionOrUpdateAdapter<SearchEngine> browserDeletionAdapter;

    /**
     * Builds each adapter once. Room compiles each adapter's SQL and reuses that statement across
     * calls, so the adapters live as long as this DAO does.
     */
    public AppDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.noteInsertionAdapter = new EntityInsertionAdapter<Bookmark>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an insert that collides on a unique or primary key
                // replace the old row instead of failing, so insertNote also serves as an update.
                return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Bookmark value) {
                // Placeholders are 1-based and follow the column list: noteId, title, content,
                // date_update. For example, a Bookmark with createdAt 1000 and a null title binds
                // 1000 to noteId and NULL to title.
                statement.bindLong(1, value.createdAt);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.content);
                }
                // updatedAt is stored in date_update, and getNotes reads it back into updatedAt.
                statement.bindLong(4, value.updatedAt);
            }
        };
        this.browserInsertionAdapter = new EntityInsertionAdapter<SearchEngine>(database) {
            @Override
            public String createQuery() {
                // The column order base_url, icon, title, color differs from the SearchEngine
                // constructor order of url, title, iconName that the readers use. The binds here
                // follow the columns.
                return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchEngine value) {
                if (value.url == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.url);
                }
                if (value.iconName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.iconName);
                }
                if (value.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.title);
                }
                // color is an int, widened to a long for bindLong. getBrowser and getBrowsers read
                // it back with getInt.
                statement.bindLong(4, value.color);
            }
        };
        this.resultCalculatorInsertionAdapter = new EntityInsertionAdapter<Label>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets insertResult overwrite a stored row whose key collides with the
                // new one instead of failing.
                return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Label value) {
                // id is the column that getResultCalculator filters on.
                statement.bindLong(1, value.id);
                // A null result is stored as NULL and comes back as null from getResultCalculator.
                if (value.result == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.result);
                }
            }
        };
        this.questionInsertionAdapter = new EntityInsertionAdapter<SearchSuggestionGroup>(database) {
            @Override
            public String createQuery() {
                // The column is spelled customquestion, all lowercase, here and in getQuestion,
                // while the entity field is customQuestion.
                return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchSuggestionGroup value) {
                // id is the column that getQuestion filters on, so getQuestion(3) finds the row
                // whose id is 3.
                statement.bindLong(1, value.id);
                // The int question field is bound as a long, and getQuestion reads it back with
                // getInt.
                statement.bindLong(2, value.question);
                if (value.customQuestion == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.customQuestion);
                }
                if (value.answer == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.answer);
                }
            }
        };
        this.browserDeletionAdapter = new EntityDeletionOrUpdateAdapter<SearchEngine>(database) {
            @Override
            public String createQuery() {
                // If the url is null, the placeholder gets NULL. In SQL, base_url = NULL is never
                // true, so no row is deleted.
                return "DELETE FROM `browser` WHERE `base_url` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchEngine value) {
                if (value.url == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.url);
                }
            }
        };
    }

    /**
     * The id is bound when the Maybe is built, not when it is subscribed, so every subscription
     * reruns the query with that value. If no row matches, call returns null, and
     * Maybe.fromCallable turns that into an empty completion rather than an error.
     */
    @Override
    public Maybe<SearchSuggestionGroup> getQuestion(final int id) {
        final String _sql = "SELECT * FROM question WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return Maybe.fromCallable(new Callable<SearchSuggestionGroup>() {
            @Override
            public SearchSuggestionGroup call() throws Exception {
                // Passing false means the cursor is not copied into memory first. The null
                // argument passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query. A missing column throws
                    // here instead of letting a wrong field be read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    final int _cursorIndexOfCustomQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "customquestion");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final SearchSuggestionGroup _result;
                    // Only the first row is mapped, and any further matching rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpQuestion;
                        _tmpQuestion = _cursor.getInt(_cursorIndexOfQuestion);
                        final String _tmpCustomQuestion;
                        if (_cursor.isNull(_cursorIndexOfCustomQuestion)) {
                            _tmpCustomQuestion = null;
                        } else {
                            _tmpCustomQuestion = _cursor.getString(_cursorIndexOfCustomQuestion);
                        }
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        // id is filled afterwards from the id column.
                        _result = new SearchSuggestionGroup(_tmpQuestion, _tmpCustomQuestion, _tmpAnswer);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even when a column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is
                // finalized, so it stays bound for every resubscription until then.
                _statement.release();
            }
        });
    }

    /**
     * A null baseUrl binds NULL, and base_url = NULL matches no row, so in that case the Maybe
     * completes empty.
     */
    @Override
    public Maybe<SearchEngine> getBrowser(final String baseUrl) {
        final String _sql = "SELECT * FROM browser WHERE base_url =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (baseUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, baseUrl);
        }
        return Maybe.fromCallable(new Callable<SearchEngine>() {
            @Override
            public SearchEngine call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
                    final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final SearchEngine _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpIconName;
                        if (_cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // The constructor takes url, title and iconName in that order, which is
                        // not the column order. color is not a constructor argument, so it is set
                        // afterwards.
                        _result = new SearchEngine(_tmpUrl, _tmpTitle, _tmpIconName);
                        _result.color = _cursor.getInt(_cursorIndexOfColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Nothing runs until the Completable is subscribed. The callable's null return only signals
     * completion, and an exception from the insert reaches the subscriber as onError after the
     * transaction ends without success.
     */
    @Override
    public Completable insertResult(final Label label) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The write and setTransactionSuccessful sit inside the try so endTransaction runs
                // on every path. setTransactionSuccessful is reached only when the write does not
                // throw. Moving it after the finally would run it after failures too.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    resultCalculatorInsertionAdapter.insert(label);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Uses the same transaction pattern as insertResult, writing one question row through its
     * adapter.
     */
    @Override
    public Completable insertQuestion(final SearchSuggestionGroup question) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    questionInsertionAdapter.insert(question);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * All items are inserted in one transaction, so a failure on any item rolls back the items
     * already inserted in this call. An item that collides with an existing row replaces that row.
     */
    @Override
    public Completable insertBrowsers(final List<SearchEngine> searchEngine) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // One statement is reused for every item. An empty list binds nothing but
                    // still reaches setTransactionSuccessful(); a throw skips it.
                    browserInsertionAdapter.insert(searchEngine);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Writes one notes row in its own transaction. After the commit, Room's invalidation tracker
     * makes the LiveData from getNotes re-query.
     */
    @Override
    public Completable insertNote(final Bookmark bookmark) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    noteInsertionAdapter.insert(bookmark);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Builds the Label from the result column alone and then sets id from the row. A missing id
     * yields an empty Maybe.
     */
    @Override
    public Maybe<Label> getResultCalculator(final int id) {
        final String _sql = "SELECT * FROM ResultCalculator WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return Maybe.fromCallable(new Callable<Label>() {
            @Override
            public Label call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final Label _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpResult;
                        if (_cursor.isNull(_cursorIndexOfResult)) {
                            _tmpResult = null;
                        } else {
                            _tmpResult = _cursor.getString(_cursorIndexOfResult);
                        }
                        _result = new Label(_tmpResult);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deletes by url inside a transaction. The cached statement taken from the shared adapter is
     * released exactly once: on failure the catch releases it and rethrows, and on success the
     * line after the try releases it.
     */
    @Override
    public Completable deleteBrowser(final SearchEngine searchEngine) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final EntityDeletionOrUpdateAdapter<SearchEngine> _sharedStatement = browserDeletionAdapter;
                    final SupportSQLiteStatement _stmt = _sharedStatement.acquire();
                    try {
                        if (searchEngine.url == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, searchEngine.url);
                        }
                        // executeUpdateDelete returns the number of affected rows, and that count
                        // is discarded. Deleting a url that is not stored still completes
                        // normally.
                        _stmt.executeUpdateDelete();
                    } catch (Throwable e) {
                        _sharedStatement.release(_stmt);
                        throw e;
                    }
                    // hand the cached statement back after a successful delete
                    _sharedStatement.release(_stmt);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * The query is built once and rerun each time the notes table is invalidated while the
     * LiveData is observed. The false argument means the callable does not run inside a
     * transaction. noteId holds createdAt, so DESC puts the largest createdAt first, for example
     * 300, 200, then 100.
     */
    @Override
    public LiveData<List<Bookmark>> getNotes() {
        final String _sql = "SELECT * FROM notes ORDER BY noteId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
                    // getCount sizes the list up front. An empty table gives an empty list, never
                    // null.
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first one included.
                    while(_cursor.moveToNext()) {
                        final Bookmark _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        // The title column is the first constructor argument and content the
                        // second. createdAt and updatedAt are filled afterwards.
                        _item = new Bookmark(_tmpTitle, _tmpContent);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfId);
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfDateUpdate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The SQL text depends on the size of the list, so it is built and compiled on each
     * subscription instead of being taken from a pool. For ids [5, 9, 12] the statement is DELETE
     * FROM notes WHERE noteId IN (?,?,?), with 5, 9 and 12 bound to placeholders 1 to 3.
     */
    @Override
    public Completable deleteNotes(final List<Long> ids) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM notes WHERE noteId IN (");
                StringUtil.appendPlaceholders(_stringBuilder, ids.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (final Long _item : ids) {
                    // A null id binds NULL, which equals nothing in an IN comparison, so it
                    // matches no row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    // Indexes are 1-based and advance once per element, so they line up with the
                    // placeholder count passed to appendPlaceholders.
                    _argIndex ++;
                }
                // Binding happens before assertNotSuspendingTransaction and beginTransaction. Only
                // the execution sits inside the try.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the whole browser table and re-queries whenever that table changes. With no ORDER BY,
     * SQLite decides the row order, so callers should not depend on it.
     */
    @Override
    public LiveData<List<SearchEngine>> getBrowsers() {
        final String _sql = "SELECT * FROM browser";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"browser"}, false, new Callable<List<SearchEngine>>() {
            @Override
            public List<SearchEngine> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
                    final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SearchEngine _item;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpIconName;
                        if (_cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // Uses the same mapping as getBrowser: the constructor takes url, title
                        // and iconName, then color is set from its column.
                        _item = new SearchEngine(_tmpUrl, _tmpTitle, _tmpIconName);
                        _item.color = _cursor.getInt(_cursorIndexOfColor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
