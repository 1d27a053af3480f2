/*
 * Declares insert, bulk insert and bulk update for one entity type, each in suspend-function form
 * returning Unit.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntityDao<T> {

	Object insert(T entity, Continuation<? super Unit> continuation);

	Object insertAll(T[] entities, Continuation<? super Unit> continuation);

	Object updateAll(T[] entities, Continuation<? super Unit> continuation);
}
