package app.dao;

import app.util6.bH_2;
import bhn.al_2;
import com.meldedor.videocall.lib_commons.model.AccountInfo;

import java.util.List;

/**
 * Accounts are fetched and deleted by name string, while insertAccount takes a full AccountInfo.
 */
public interface AccountDao extends EntityDao<AccountInfo> {

    Object getAllAccounts(al_2<? super List<AccountInfo>> continuation);

    Object getAccountByName(String name, al_2<? super AccountInfo> continuation);

    Object insertAccount(AccountInfo accountInfo, al_2<? super bH_2> continuation);

    Object deleteAccount(String name, al_2<? super bH_2> continuation);

}
