/*
 * Assembles the JSON payload for a card payment and has the API service encrypt it. getRawData
 * waits for the user state and the configuration together. It then writes ids, user, partner and
 * locale fields, keys, device id, return URL, display flags, product, tariff, support and app
 * metadata, and device metadata into one JSON string. getFormattedData chains that string into
 * encryptData, and the controller passes the result to the view with the payment URL.
 */
package net.obretro.billing.store.cards;

import android.util.Log;

import io.reactivex.Observable;

import java.util.Locale;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.Product;
import net.obretro.model.SupportInfo;
import net.obretro.model.billing.PurchaseType;
import net.obretro.model.billing.Tariff;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.PlatformType;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardsPurchaseDataProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final ConfigurationManager configManager;
    private final AppInfo appInfo;
    private final DeviceInfo deviceInfo;
    private final ApiKey apiKey;
    private final PlatformType platformType;

    public CardsPurchaseDataProvider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configManager,
                                     AppInfo appInfo, DeviceInfo deviceInfo, ApiKey apiKey, PlatformType platformType) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.configManager = configManager;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.apiKey = apiKey;
        this.platformType = platformType;
    }

    /**
     * Each raw string is replaced by the encrypted string the service emits for it.
     */
    public Observable<String> getFormattedData(PurchaseData purchase, String returnUrl) {
        return getRawData(purchase, returnUrl)
                .flatMap(apiService::encryptData);
    }

    protected Observable<String> getRawData(PurchaseData purchase, String returnUrl) {
        // zip pairs the first user state with the first configuration, the second with the second,
        // and so on, so a payload is built only once both sources have emitted.
        return Observable.zip(userManager.gerUserState(),
                configManager.getConfiguration(),
                (userState, configuration) -> {
                    try {
                        final Product product = purchase.getProduct();
                        final Tariff tariff = purchase.getTariff();

                        final JSONObject postData = new JSONObject();

                        // service_id carries the tariff id, not the product id.
                        postData.put("service_id", tariff.getId());

                        int id = product.getObjectId();
                        // -1 means the product has no object, and the key is then left out.
                        if (id != -1) {
                            postData.put("object_id", id);
                        }

                        // user and locale data
                        postData.put("user_id", userState.user().getId());
                        postData.put("partner_id", configuration.getPartnerId());
                        postData.put("geo", configuration.getGeo());
                        // The language comes from the device's default locale at build time, such
                        // as "en", not from the configuration.
                        postData.put("language", Locale.getDefault().getLanguage());

                        // config data
                        postData.put("public_key", apiKey.getPublicKey());
                        postData.put("did", deviceInfo.getDeviceId());
                        postData.put("return_url", returnUrl);

                        // template params
                        JSONObject templateParams = new JSONObject();
                        // The auto-renew option is shown only for subscriptions, and saving the
                        // card is always hidden.
                        templateParams.put("display_autoprolong", product.getType() == PurchaseType.SUBSCRIPTION);
                        templateParams.put("display_savecard", false);

                        postData.put("template_params", templateParams);

                        // application meta
                        JSONObject appMeta = new JSONObject();

                        JSONObject productMeta = new JSONObject();
                        productMeta.put("title", product.getTitle());
                        // Poster and background are sent only for video and audio products, and
                        // the background is dropped when null.
                        if (product.getType() == PurchaseType.VIDEO || product.getType() == PurchaseType.AUDIO) {
                            productMeta.put("poster_url", product.getImage());
                            if (product.getBackground() != null) {
                                productMeta.put("background_url", product.getBackground());
                            }
                        }

                        appMeta.put("product", productMeta);

                        JSONObject tariffMeta = new JSONObject();

                        tariffMeta.put("quality", tariff.getQuality());
                        tariffMeta.put("period", tariff.getPeriod());
                        tariffMeta.put("price", tariff.getPriceValue());
                        tariffMeta.put("delivery_type", tariff.getDeliveryType());
                        tariffMeta.put("try_and_buy", tariff.isTryAndBuy());

                        appMeta.put("tariff", tariffMeta);

                        JSONObject supportInfo = new JSONObject();
                        final SupportInfo info = configuration.getSupportInfo();
                        supportInfo.put("email", info.getEmail());

                        JSONArray phones = new JSONArray();
                        // Copies each support phone into a JSON array, keeping their order.
                        for (String item : info.getPhones()) {
                            phones.put(item);
                        }
                        supportInfo.put("phones", phones);

                        appMeta.put("support_info", supportInfo);

                        final JSONObject app = new JSONObject();
                        app.put("version", appInfo.getVersionName());

                        appMeta.put("app", app);
                        // geo is written both at the top level and inside the application meta.
                        appMeta.put("geo", configuration.getGeo());

                        postData.put("application_meta_info", appMeta);

                        JSONObject meta = new JSONObject();
                        meta.put("manufacturer", deviceInfo.getManufacturer());
                        meta.put("model", deviceInfo.getModel());

                        // On the TV platform, two vendor system properties are added when present
                        // and non-empty. Any failure reading them is printed, and the payload is
                        // built without them.
                        if (platformType == PlatformType.TV) {
                            try {
                                String brand = SystemPropertiesHelper.getString("sys.wildred.brand");
                                if (brand != null && brand.length() > 0) {
                                    meta.put("sys.wildred.brand", brand);
                                }
                                String hardwareId = SystemPropertiesHelper.getString("sys.wildred.hw_id");
                                if (hardwareId != null && hardwareId.length() > 0) {
                                    meta.put("sys.wildred.hw_id", hardwareId);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        postData.put("meta", meta);


                        return postData.toString();
                    } catch (Throwable e) {
                        Log.e(getClass().getSimpleName(), "Couldn't format purchase data", e);
                        return null;
                    }
                });
    }
}
