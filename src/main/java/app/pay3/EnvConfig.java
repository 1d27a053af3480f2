package app.pay3;

public final class EnvConfig {

    /**
     * 选择 PaySdk 使用的服务地址
     */
    public static final Boolean DEBUG =  true;
}
