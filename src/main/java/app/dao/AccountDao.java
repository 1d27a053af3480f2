/*
 * Account storage contract: each method is a Kotlin suspend function seen from Java, so it returns
 * its value or the coroutine suspension marker and resumes the continuation later.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.AccountInfo;

import java.util.List;

public interface AccountDao extends EntityDao<AccountInfo> {

    Object getAllAccounts(Continuation<? super List<AccountInfo>> continuation);

    Object getAccountByName(String name, Continuation<? super AccountInfo> continuation);

    Object insertAccount(AccountInfo accountInfo, Continuation<? super Unit> continuation);

    Object deleteAccount(String name, Continuation<? super Unit> continuation);

}
