package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.search.model.Bookmark;
import app.search.model.Label;
import app.search.model.SearchEngine;
import app.search.model.SearchSuggestionGroup;

import b.w.e_2;
import b.w.l;
import b.w.n;
import b.w.q;

import b.y.a.f_2;

import g.a.a.b.a_2;
import g.a.a.b.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps four tables onto model classes, and several column names differ from field names. The id
 * columns hold version, question.question holds SearchSuggestionGroup.id, notes.noteId holds
 * Bookmark.createdAt, and notes.title holds Bookmark.url. Each insert and its read must be changed
 * together.
 */
@SuppressWarnings("unchecked")
public final class AppDaoImpl implements AppDao {
    public final l database;

    public final b.w.f_2<Bookmark> noteInsertionAdapter;

    public final b.w.f_2<SearchEngine> browserInsertionAdapter;

    public final b.w.f_2<Label> resultCalculatorInsertionAdapter;

    public final b.w.f_2<SearchSuggestionGroup> questionInsertionAdapter;

    public final e_2<SearchEngine> browserDeletionAdapter;

    public AppDaoImpl(final l database) {
        this.database = database;
        this.noteInsertionAdapter = new b.w.f_2<Bookmark>(database) {
            @Override
            public String b() {
                // A row that clashes on a unique column is replaced, so re-inserting the same key
                // overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(final f_2 statement, final Bookmark value) {
                // Bind indexes follow the column list in the SQL above. Reordering either side
                // alone writes fields into the wrong columns.
                statement.q(1, value.createdAt);
                if (value.url == null) {
                    statement.j(2);
                } else {
                    statement.f(2, value.url);
                }
                if (value.title == null) {
                    statement.j(3);
                } else {
                    statement.f(3, value.title);
                }
                statement.q(4, value.lastVisited);
            }
        };
        this.browserInsertionAdapter = new b.w.f_2<SearchEngine>(database) {
            @Override
            public String b() {
                // base_url is the column that getBrowser and deleteBrowser match rows by.
                return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(final f_2 statement, final SearchEngine value) {
                if (value.url == null) {
                    statement.j(1);
                } else {
                    statement.f(1, value.url);
                }
                if (value.iconName == null) {
                    statement.j(2);
                } else {
                    statement.f(2, value.iconName);
                }
                if (value.title == null) {
                    statement.j(3);
                } else {
                    statement.f(3, value.title);
                }
                // color is a primitive int, so it is bound without a null branch.
                statement.q(4, value.color);
            }
        };
        this.resultCalculatorInsertionAdapter = new b.w.f_2<Label>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
            }

            @Override
            public void d(final f_2 statement, final Label value) {
                // version goes into the id column that getResultCalculator filters on, so the int
                // passed to that lookup matches version.
                statement.q(1, value.version);
                if (value.text == null) {
                    statement.j(2);
                } else {
                    statement.f(2, value.text);
                }
            }
        };
        this.questionInsertionAdapter = new b.w.f_2<SearchSuggestionGroup>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(final f_2 statement, final SearchSuggestionGroup value) {
                // version fills the id column that getQuestion filters on. The id field is stored
                // in the question column, so getQuestion(3) finds the row whose version is 3.
                statement.q(1, value.version);
                statement.q(2, value.id);
                if (value.name == null) {
                    statement.j(3);
                } else {
                    statement.f(3, value.name);
                }
                if (value.iconUrl == null) {
                    statement.j(4);
                } else {
                    statement.f(4, value.iconUrl);
                }
            }
        };
        this.browserDeletionAdapter = new e_2<SearchEngine>(database) {
            @Override
            public String b() {
                // Only base_url is bound, so every other field of the SearchEngine passed in has
                // no effect on which row goes.
                return "DELETE FROM `browser` WHERE `base_url` = ?";
            }
        };
    }

    @Override
    public d_2<SearchSuggestionGroup> getQuestion(final int id) {
        final String _sql = "SELECT * FROM question WHERE id =?";
        // The second argument equals the number of ? in the SQL: 1 here, 0 in getNotes and
        // getBrowsers.
        final n _statement = n.o(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, before the Callable exists, so every run of call() queries the
        // same id.
        _statement.q(_argIndex, id);
        return new g.a.a.f.e.b.c_2(new Callable<SearchSuggestionGroup>() {
            @Override
            public SearchSuggestionGroup call() throws Exception {
                final Cursor _cursor = b.w.t.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfVersion = b.v.a_2.i(_cursor, "id");
                    final int _cursorIndexOfId = b.v.a_2.i(_cursor, "question");
                    final int _cursorIndexOfName = b.v.a_2.i(_cursor, "customquestion");
                    final int _cursorIndexOfIconUrl = b.v.a_2.i(_cursor, "answer");
                    final SearchSuggestionGroup _result;
                    // Only the first matching row is read. No match makes call() yield null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        // The question column goes in as the id. version is filled afterwards from
                        // the id column.
                        _result = new SearchSuggestionGroup(_tmpId, _tmpName, _tmpIconUrl);
                        _result.version = _cursor.getInt(_cursorIndexOfVersion);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor closes on every path, including when a column getter throws.
                    _cursor.close();
                }
            }

            // The statement is shared by every run of call(), so it is released only when this
            // Callable is collected.
            @Override
            public void finalize() {
                _statement.y();
            }
        });
    }

    @Override
    public d_2<SearchEngine> getBrowser(final String baseUrl) {
        final String _sql = "SELECT * FROM browser WHERE base_url =?";
        final n _statement = n.o(_sql, 1);
        int _argIndex = 1;
        // A null baseUrl is bound as SQL NULL. In SQL, base_url = NULL is never true, so call()
        // then yields null.
        if (baseUrl == null) {
            _statement.j(_argIndex);
        } else {
            _statement.f(_argIndex, baseUrl);
        }
        return new g.a.a.f.e.b.c_2(new Callable<SearchEngine>() {
            @Override
            public SearchEngine call() throws Exception {
                final Cursor _cursor = b.w.t.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = b.v.a_2.i(_cursor, "base_url");
                    final int _cursorIndexOfIconName = b.v.a_2.i(_cursor, "icon");
                    final int _cursorIndexOfTitle = b.v.a_2.i(_cursor, "title");
                    final int _cursorIndexOfColor = b.v.a_2.i(_cursor, "color");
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
                        // Constructor order is url, title, iconName, unlike the column order.
                        // color is set afterwards.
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
                _statement.y();
            }
        });
    }

    @Override
    public a_2 insertResult(final Label label) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The write and o() sit inside the try so k() runs on every path. o() is reached
                // only when the write does not throw. Moving it after the finally would run it
                // after failures too.
                database.a();
                database.j();
                try {
                    resultCalculatorInsertionAdapter.e(label);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 insertQuestion(final SearchSuggestionGroup question) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    // label and question are read when call() runs, so later changes to the object
                    // before then are what gets stored.
                    questionInsertionAdapter.e(question);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 insertBrowsers(final List<SearchEngine> searchEngine) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    // One statement is reused for every item and is handed back in the finally
                    // even when a row fails. An empty list binds nothing but still reaches o().
                    final f_2 _stmt = browserInsertionAdapter.a();
                    try {
                        for (final SearchEngine _item : searchEngine) {
                            browserInsertionAdapter.d(_stmt, _item);
                            // Each item is bound and then executed before the next. A throw stops
                            // the loop and skips o().
                            _stmt.w();
                        }
                    } finally {
                        browserInsertionAdapter.c(_stmt);
                    }
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 insertNote(final Bookmark bookmark) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    noteInsertionAdapter.e(bookmark);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public d_2<Label> getResultCalculator(final int id) {
        final String _sql = "SELECT * FROM ResultCalculator WHERE id =?";
        final n _statement = n.o(_sql, 1);
        int _argIndex = 1;
        _statement.q(_argIndex, id);
        return new g.a.a.f.e.b.c_2(new Callable<Label>() {
            @Override
            public Label call() throws Exception {
                final Cursor _cursor = b.w.t.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfVersion = b.v.a_2.i(_cursor, "id");
                    final int _cursorIndexOfText = b.v.a_2.i(_cursor, "result");
                    final Label _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        _result = new Label(_tmpText);
                        _result.version = _cursor.getInt(_cursorIndexOfVersion);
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
                _statement.y();
            }
        });
    }

    @Override
    public a_2 deleteBrowser(final SearchEngine searchEngine) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // searchEngine must be non-null. Its url is read only when call() runs.
                database.a();
                database.j();
                try {
                    final q _sharedStatement = browserDeletionAdapter;
                    final f_2 _stmt = _sharedStatement.a();
                    try {
                        if (searchEngine.url == null) {
                            _stmt.j(1);
                        } else {
                            _stmt.f(1, searchEngine.url);
                        }
                        _stmt.g();
                    } catch (Throwable e) {
                        _sharedStatement.c(_stmt);
                        throw e;
                    }
                    // hand the cached statement back after a successful delete
                    if (_stmt == _sharedStatement.c) {
                        _sharedStatement.a.set(false);
                    }
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public LiveData<List<Bookmark>> getNotes() {
        // Rows come highest noteId first, which is highest createdAt first.
        final String _sql = "SELECT * FROM notes ORDER BY noteId DESC";
        final n _statement = n.o(_sql, 0);
        // The table names passed here match the FROM clause and must change with it.
        return database.e_4.b(new String[]{"notes"}, false, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() throws Exception {
                final Cursor _cursor = b.w.t.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b.v.a_2.i(_cursor, "noteId");
                    final int _cursorIndexOfTitle = b.v.a_2.i(_cursor, "title");
                    final int _cursorIndexOfUrl = b.v.a_2.i(_cursor, "content");
                    final int _cursorIndexOfLastVisited = b.v.a_2.i(_cursor, "date_update");
                    // The capacity comes from the row count to avoid regrowth. No rows gives an
                    // empty list, never null.
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Bookmark _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // The title column is the first constructor argument and content the
                        // second. createdAt and lastVisited are filled afterwards.
                        _item = new Bookmark(_tmpTitle, _tmpUrl);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfId);
                        _item.lastVisited = _cursor.getLong(_cursorIndexOfLastVisited);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.y();
            }
        });
    }

    @Override
    public a_2 deleteNotes(final List<Long> ids) {
        return new g.a.a.f.e.a.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The SQL is built inside call(), so the placeholder count follows ids as it is
                // when the Completable runs, not when deleteNotes is called.
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM notes WHERE noteId IN (");
                b.w.t.c_2.a(_stringBuilder, ids.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final f_2 _stmt = database.c(_sql);
                int _argIndex = 1;
                // Indexes run from 1 to ids.size(), so the text between the parentheses must hold
                // that many placeholders. For example, [5, null, 9] binds 1=5, 2 as NULL, 3=9. A
                // NULL in an IN list never matches a row.
                for (final Long _item : ids) {
                    if (_item == null) {
                        _stmt.j(_argIndex);
                    } else {
                        _stmt.q(_argIndex, _item);
                    }
                    _argIndex ++;
                }
                // Binding happens before a() and j(). Only the execution sits inside the try.
                database.a();
                database.j();
                try {
                    _stmt.g();
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public LiveData<List<SearchEngine>> getBrowsers() {
        // There is no ORDER BY, so the query does not fix the order of the list.
        final String _sql = "SELECT * FROM browser";
        final n _statement = n.o(_sql, 0);
        // The table names passed here match the FROM clause and must change with it.
        return database.e_4.b(new String[]{"browser"}, false, new Callable<List<SearchEngine>>() {
            @Override
            public List<SearchEngine> call() throws Exception {
                final Cursor _cursor = b.w.t.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = b.v.a_2.i(_cursor, "base_url");
                    final int _cursorIndexOfIconName = b.v.a_2.i(_cursor, "icon");
                    final int _cursorIndexOfTitle = b.v.a_2.i(_cursor, "title");
                    final int _cursorIndexOfColor = b.v.a_2.i(_cursor, "color");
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
                        // Constructor order is url, title, iconName, unlike the column order.
                        // color is set afterwards.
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
                _statement.y();
            }
        });
    }
}
