/*
 * Builds the app's long-lived network clients and repositories and hands them out through the
 * component's getters. The constructor stores the two modules and calls initialize(), which gives
 * each provider field a ProviderFactory with a numeric id, wrapped so that the first get() builds
 * the object and later calls return that same object. ProviderFactory.get() switches on the id.
 * Most branches read the service name of Environment2.Biz and the current HTTP and WebSocket URLs
 * from ApiHolder, build a client from them and wrap it. getRepository() follows the same steps
 * without a provider, and the other getters just call their provider's get().
 */
package app.session;

import notify.ContactServiceClient;
import notify.PrivateRoomService;
import activity.ActivityFlowApi;
import app.appfeature.ReportBussVercClient;
import freecard.FreeCardSource;
import game.FreeBlueDiamondRepository;
import activation.giftbag.ActivationGiftbagClient;
import api.im.ImRepository;
import moment.MomentApiImpl;
import app.config7.BizConfigFactory;
import app.config7.SocialBizConfigFactory;
import app.api.lazy.Environment2;
import app.api.lazy.ApiHolder;
import app.net2.CacheMode;
import relation.intimacy.IntimacyApi;
import app.intimacy2.IntimacyRepositoryImpl;
import app.provider2.RemoteCallRepository;
import app.provider2.CallRequestRepository;
import app.provider2.CallRepository;
import app.provider2.CallRequestApi;
import app.profile.lazy.CardRepositoryImpl;
import app.profile.lazy.CardRepository;
import app.gift.data.DataSourceImpl;
import app.gift.data.DataSource2;
import app.lookup.RemoteLookup;
import app.lookup.LookupService;
import app.catalog.CatalogClient;
import app.catalog.Catalog;
import app.config8.RpcRequester;
import app.config8.RpcService;
import app.event2.EventRequester;
import app.event2.EventService;
import app.service2.ConfigService;
import app.service2.ConfigServiceImpl;
import app.privateroom3.PrivateRoomServiceImpl;
import app.privateroom3.PrivateRoomApi;
import app.anchor.settle.SpecieSettleInfoFlow;
import api.yunxin.YunxinEventSource;
import app.events2.EventsApi;
import app.config.lazy.MomentRepository;
import app.config.lazy.MomentRepositoryImpl;
import app.config.lazy.MomentRepositoryImpl2;
import app.config.lazy.MomentPublishSource;
import app.config.lazy.MomentNetworkApi;
import app.config.lazy.MomentService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.moment.RoomService;
import earnings.SettleStatusFlow;
import formats.AppModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import com.meldedor.videocall.repository.network.HttpUri;
import com.meldedor.videocall.repository.network.WebSocketUri;

/**
 * Application component. Thirteen providers, each a ProviderFactory wrapped by
 * DoubleCheck.provider, back the getters below. The ids 0 to 12 given in initialize() must
 * match the case labels in ProviderFactory.get().
 */
public final class AppComponentImpl extends AppComponentBase {

    /**
     * Passed to BizConfigFactory and SocialBizConfigFactory by cases 7 to 9 of
     * ProviderFactory.get(), which reach it through the factory's owner field.
     */
    public final ApplicationContextModule owner;
    public final AppModule appDependencies;
    /**
     * Every provider field stays null until initialize() assigns it in the constructor. Because
     * each is a DoubleCheck wrapper, its object is built on the first get() and the same instance
     * is then returned for the life of this component.
     */
    public Provider<CatalogClient> catalogClientProvider;
    public Provider<RpcRequester> rpcRequesterProvider;
    public Provider<CardRepositoryImpl> cardRepositoryProvider;
    public Provider<RemoteLookup> remoteLookupProvider;
    public Provider<DataSourceImpl> dataSourceProvider;
    public Provider<RemoteCallRepository> remoteCallRepositoryProvider;
    public Provider<CallRequestRepository> callRequestRepositoryProvider;
    public Provider<MomentRepositoryImpl2> momentRepositoryImpl2Provider;
    public Provider<MomentRepositoryImpl> momentRepositoryImplProvider;
    public Provider<MomentRepository> momentRepositoryProvider;
    public Provider<PrivateRoomServiceImpl> privateRoomServiceProvider;
    public Provider<ConfigServiceImpl> configServiceProvider;
    public Provider<EventRequester> eventRequesterProvider;

    /**
     * initialize() must stay in the constructor: every getter except getRepository() dereferences
     * a provider field that would otherwise still be null.
     */
    public AppComponentImpl(AppModule appAppModule, ApplicationContextModule owner) {
        this.owner = owner;
        this.appDependencies = appAppModule;
        initialize();
    }

    /**
     * Empty because this component has no members to inject, yet BaseApplication.onCreate() still
     * calls it through an AppInjector cast.
     */
    @Override
    public void inject() {
    }

    /**
     * The unchecked casts hold only while each id's case returns the field's declared type. If an
     * id or a case is changed without the other, a getter receives the wrong type and fails with
     * ClassCastException at its caller. For example, id 11 feeds configServiceProvider, and case 11
     * returns ConfigServiceImpl for getConfigService().
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
        // The order of these assignments does not matter, since no case of ProviderFactory.get()
        // reads another provider field; only the pairing of id and field does.
        this.catalogClientProvider = (Provider<CatalogClient>) DoubleCheck.provider(new ProviderFactory<CatalogClient>(this, 0));
        this.rpcRequesterProvider = (Provider<RpcRequester>) DoubleCheck.provider(new ProviderFactory<RpcRequester>(this, 1));
        this.cardRepositoryProvider = (Provider<CardRepositoryImpl>) DoubleCheck.provider(new ProviderFactory<CardRepositoryImpl>(this, 2));
        this.remoteLookupProvider = (Provider<RemoteLookup>) DoubleCheck.provider(new ProviderFactory<RemoteLookup>(this, 3));
        this.dataSourceProvider = (Provider<DataSourceImpl>) DoubleCheck.provider(new ProviderFactory<DataSourceImpl>(this, 4));
        this.remoteCallRepositoryProvider = (Provider<RemoteCallRepository>) DoubleCheck.provider(new ProviderFactory<RemoteCallRepository>(this, 5));
        this.callRequestRepositoryProvider = (Provider<CallRequestRepository>) DoubleCheck.provider(new ProviderFactory<CallRequestRepository>(this, 6));
        this.momentRepositoryImpl2Provider = (Provider<MomentRepositoryImpl2>) DoubleCheck.provider(new ProviderFactory<MomentRepositoryImpl2>(this, 7));
        this.momentRepositoryImplProvider = (Provider<MomentRepositoryImpl>) DoubleCheck.provider(new ProviderFactory<MomentRepositoryImpl>(this, 8));
        this.momentRepositoryProvider = (Provider<MomentRepository>) DoubleCheck.provider(new ProviderFactory<MomentRepository>(this, 9));
        this.privateRoomServiceProvider = (Provider<PrivateRoomServiceImpl>) DoubleCheck.provider(new ProviderFactory<PrivateRoomServiceImpl>(this, 10));
        this.configServiceProvider = (Provider<ConfigServiceImpl>) DoubleCheck.provider(new ProviderFactory<ConfigServiceImpl>(this, 11));
        this.eventRequesterProvider = (Provider<EventRequester>) DoubleCheck.provider(new ProviderFactory<EventRequester>(this, 12));
    }

    /**
     * One class serves all thirteen providers. providerId selects the branch in get(), and owner
     * gives branches 7 to 9 access to the component's ApplicationContextModule.
     */
    public static final class ProviderFactory<T> implements Provider<T> {

        public final AppComponentImpl owner;

        public final int providerId;

        public ProviderFactory(AppComponentImpl owner, int providerId) {
            this.owner = owner;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case builds a new object every time it runs; it is the DoubleCheck wrapper from
            // initialize() that limits this to one run per provider.
            switch (providerId) {
                case 0:
                {
                    // Case 0 builds an ActivityFlowApi, wraps it in CatalogClient and reaches
                    // callers through catalogClientProvider and catalog().
                    Environment2 environment = Environment2.Biz;
                    // Every network branch uses this same Environment2.Biz service and
                    // CacheMode.INCONSTANT_PRECEDE, so changing the cache behaviour of one client
                    // means editing only that client's branch.
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    // The URLs are read when get() runs, which happens once per provider, so a
                    // cached client keeps the URLs that were current when it was created. The cast
                    // requires ApiHolder's value to be an HttpUri, and a null value would throw
                    // NullPointerException at toString().
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    ActivityFlowApi api = new ActivityFlowApi(service, httpUrl, webSocketUrl, cacheMode);

                    CatalogClient instance = new CatalogClient(api);

                    return (T) instance;
                }

                // Case 1 feeds rpcRequesterProvider, whose object getService2() returns as an
                // RpcService.
                case 1:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    ReportBussVercClient api = new ReportBussVercClient(service, httpUrl, webSocketUrl, cacheMode);

                    RpcRequester instance = new RpcRequester(api);

                    return (T) instance;
                }

                // Case 2 feeds cardRepositoryProvider, whose object repository() returns as a
                // CardRepository.
                case 2:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    FreeCardSource source = new FreeCardSource(service, httpUrl, webSocketUrl, cacheMode);

                    CardRepositoryImpl instance = new CardRepositoryImpl(source);

                    return (T) instance;
                }

                // Case 3 feeds remoteLookupProvider, whose object lookup() returns as a
                // LookupService.
                case 3:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    FreeBlueDiamondRepository repository = new FreeBlueDiamondRepository(service, httpUrl, webSocketUrl, cacheMode);
                    RemoteLookup instance = new RemoteLookup(repository);

                    return (T) instance;
                }

                // Case 4 feeds dataSourceProvider, whose object getDataSource() returns as a
                // DataSource2.
                case 4:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    ActivationGiftbagClient api = new ActivationGiftbagClient(service, httpUrl, webSocketUrl, cacheMode);

                    DataSourceImpl instance = new DataSourceImpl(api);

                    return (T) instance;
                }

                case 5:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    ImRepository source = new ImRepository(service, httpUrl, webSocketUrl, cacheMode);

                    RemoteCallRepository instance = new RemoteCallRepository(source);

                    return (T) instance;
                }

                // Case 6 feeds callRequestRepositoryProvider, whose object getCallRequest()
                // returns as a CallRequestApi.
                case 6:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    ContactServiceClient source = new ContactServiceClient(service, httpUrl, webSocketUrl, cacheMode);

                    CallRequestRepository instance = new CallRequestRepository(source);

                    return (T) instance;
                }

                case 7:
                {
                    // Branches 7 to 9 build from the moment room service and MomentApiImpl that
                    // BizConfigFactory and SocialBizConfigFactory create like the other clients.
                    RoomService impl = BizConfigFactory.createBizConfig(owner.owner);
                    // Cases 7 and 8 each call both factories themselves, so MomentRepositoryImpl2
                    // and MomentRepositoryImpl get their arguments from separate calls, not from
                    // one shared result.
                    MomentApiImpl api2 = SocialBizConfigFactory.createSocialBizConfig(owner.owner);

                    // Case 7 feeds momentRepositoryImpl2Provider, whose object source2() returns
                    // as a MomentNetworkApi.
                    MomentRepositoryImpl2 instance = new MomentRepositoryImpl2(impl, api2);

                    return (T) instance;
                }

                case 8:
                {
                    RoomService impl = BizConfigFactory.createBizConfig(owner.owner);
                    MomentApiImpl api2 = SocialBizConfigFactory.createSocialBizConfig(owner.owner);
                    // Case 8 feeds momentRepositoryImplProvider, whose object source() returns as
                    // a MomentService.
                    MomentRepositoryImpl source = new MomentRepositoryImpl(impl, api2);

                    return (T) source;
                }

                case 9:
                {
                    // Case 9 needs only the RoomService. Its MomentRepository feeds
                    // momentRepositoryProvider, and getPublishSource() returns it as a
                    // MomentPublishSource.
                    RoomService config = BizConfigFactory.createBizConfig(owner.owner);

                    MomentRepository instance = new MomentRepository(config);

                    return (T) instance;
                }

                // Case 10 feeds privateRoomServiceProvider, whose object getApi() returns as a
                // PrivateRoomApi.
                case 10:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    PrivateRoomService source = new PrivateRoomService(service, httpUrl, webSocketUrl, cacheMode);

                    // The two settlement flows read the service name and both URLs again instead
                    // of reusing the locals above. All three clients get the same values unless
                    // ApiHolder's values change between these reads.
                    SpecieSettleInfoFlow specieSettleInfoFlow = new SpecieSettleInfoFlow(environment.getService(), ((HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue()).toString(), ((WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue()).toString(), cacheMode);
                    SettleStatusFlow userEarnStatusFlow = new SettleStatusFlow(environment.getService(), ((HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue()).toString(), ((WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue()).toString(), cacheMode);

                    PrivateRoomServiceImpl impl = new PrivateRoomServiceImpl(source, specieSettleInfoFlow, userEarnStatusFlow);

                    return (T) impl;
                }

                case 11:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    EventsApi api = new EventsApi(service, httpUrl, webSocketUrl, cacheMode);

                    ConfigServiceImpl instance = new ConfigServiceImpl(api);

                    return (T) instance;
                }

                // Case 12 feeds eventRequesterProvider, whose object getService() returns as an
                // EventService.
                case 12:
                {
                    Environment2 environment = Environment2.Biz;
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    String service = environment.getService();
                    HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
                    String httpUrl = httpUri.toString();
                    WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
                    String webSocketUrl = webSocketUri.toString();
                    YunxinEventSource source = new YunxinEventSource(service, httpUrl, webSocketUrl, cacheMode);

                    EventRequester yunxinEvent = new EventRequester(source);

                    return (T) yunxinEvent;
                }

                default:
                    // Reached only when the constructor was given an id outside 0 to 12; the
                    // AssertionError carries that id.
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Unlike the other getters, this one uses no provider. Each call builds a new IntimacyApi and
     * IntimacyRepositoryImpl and reads the current URLs again, so callers get distinct instances.
     */
    @Override
    public IntimacyRepositoryImpl getRepository() {
        Environment2 environment = Environment2.Biz;
        CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

        String service = environment.getService();
        HttpUri httpUri = (HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue();
        String httpUrl = httpUri.toString();
        WebSocketUri webSocketUri = (WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue();
        String webSocketUrl = webSocketUri.toString();
        IntimacyApi api = new IntimacyApi(service, httpUrl, webSocketUrl, cacheMode);

        IntimacyRepositoryImpl instance = new IntimacyRepositoryImpl(api);

        return instance;
    }

    /**
     * The getters below only delegate. The provider field each one uses decides which case of
     * get() supplies the value, for example getRepository2 uses remoteCallRepositoryProvider, id 5,
     * ImRepository.
     */
    @Override
    public ConfigService getConfigService() {
        return configServiceProvider.get();
    }

    @Override
    public CallRepository getRepository2() {
        return remoteCallRepositoryProvider.get();
    }

    @Override
    public DataSource2 getDataSource() {
        return dataSourceProvider.get();
    }

    @Override
    public CardRepository repository() {
        return cardRepositoryProvider.get();
    }

    @Override
    public RpcService getService2() {
        // getService2() gives the RpcService built by id 1, while getService() gives the
        // EventService built by id 12.
        return rpcRequesterProvider.get();
    }

    @Override
    public EventService getService() {
        // Id 12: an EventRequester around a YunxinEventSource, not to be confused with
        // getService2().
        return eventRequesterProvider.get();
    }

    @Override
    public CallRequestApi getCallRequest() {
        return callRequestRepositoryProvider.get();
    }

    @Override
    public LookupService lookup() {
        return remoteLookupProvider.get();
    }

    @Override
    public PrivateRoomApi getApi() {
        return privateRoomServiceProvider.get();
    }

    @Override
    public MomentNetworkApi source2() {
        // source2() gives the MomentRepositoryImpl2 from id 7, which takes both a RoomService and
        // a MomentApiImpl.
        return momentRepositoryImpl2Provider.get();
    }

    @Override
    public MomentPublishSource getPublishSource() {
        // Id 9, the one moment branch that is built from the RoomService alone.
        return momentRepositoryProvider.get();
    }

    @Override
    public Catalog catalog() {
        return catalogClientProvider.get();
    }

    @Override
    public MomentService source() {
        // source() gives the MomentRepositoryImpl from id 8, which differs from source2()'s id 7
        // object.
        return momentRepositoryImplProvider.get();
    }

}
