/*
 * Abstract component type that joins AppInjector, the many accessor interfaces and Hilt's
 * GeneratedComponent marker into one supertype, so AppComponentImpl must implement every accessor
 * they declare.
 */
package app.session;

import app.catalog.CatalogSource;
import app.config8.RpcFactory;
import app.profile.lazy.CardService;
import app.lookup.LookupModule;
import app.gift.data.DataSourceHolder;
import app.provider2.RepositoryHolder;
import app.provider2.CallRequestHolder;
import app.config.lazy.MomentProvider;
import app.config.lazy.MomentHandler;
import app.config.lazy.MomentPublishRepository;
import app.privateroom3.PrivateRoomComponent;
import app.intimacy2.SceneSource;
import app.service2.ConfigSource;
import app.event2.EventProvider;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own; BaseApplication's cast of the generated component to AppInjector
 * works through this hierarchy.
 */
public abstract class AppComponentBase implements AppInjector, CatalogSource, RpcFactory, CardService, LookupModule, DataSourceHolder, RepositoryHolder, CallRequestHolder, MomentProvider, MomentHandler, MomentPublishRepository, PrivateRoomComponent, SceneSource, ConfigSource, EventProvider, GeneratedComponent {

}
