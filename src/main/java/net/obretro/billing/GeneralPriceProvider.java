/*
 * Chooses where prices come from based on the available payment systems. It takes the single
 * emission of the payment-system list; if an entry is of Google type, only requests whose payment
 * system id matches that entry go to the Google provider. With no Google entry, or on any error
 * along the way, the default provider answers all requests.
 */
package net.obretro.billing;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.obretro.api.PriceRequest;
import net.obretro.api.StorePriceProvider;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.model.billing.PaymentSystem;
import net.obretro.model.billing.PaymentSystemType;
import net.obretro.model.billing.Price;

public class GeneralPriceProvider implements StorePriceProvider {

    private PaymentSystemManager paymentSystemManager;

    private StorePriceProvider googlePriceProvider;
    private StorePriceProvider defaultPriceProvider;

    public GeneralPriceProvider(PaymentSystemManager paymentSystemManager,
                                StorePriceProvider defaultPriceProvider,
                                StorePriceProvider googlePriceProvider) {
        this.paymentSystemManager = paymentSystemManager;
        this.defaultPriceProvider = defaultPriceProvider;
        this.googlePriceProvider = googlePriceProvider;
    }

    @Override
    public Single<Map<Integer, Price>> getPrice(List<PriceRequest> requests) {
        // singleOrError fails when the source emits no item or more than one, and that failure
        // also falls through to the default provider.
        return paymentSystemManager.getPaymentSystems()
                .singleOrError()
                .flatMap(paymentSystems -> {
                    PaymentSystem googlePayments = null;
                    // Only the first Google-type system in the list is used.
                    for (PaymentSystem ps : paymentSystems) {
                        if (ps.getType() == PaymentSystemType.GOOGLE) {
                            googlePayments = ps;
                            break;
                        }
                    }
                    if (googlePayments != null) {
                        List<PriceRequest> googleRequests = new ArrayList<>();
                        for (PriceRequest request : requests) {
                            // Requests for any other payment system are left out of the Google
                            // branch and get no price from it.
                            if (request.getPaymentSystemInfo().getPaymentSystemId() == googlePayments.getId()) {
                                googleRequests.add(request);
                            }
                        }
                        return googlePriceProvider.getPrice(googleRequests);
                    } else {
                        // This exception only routes control into onErrorResumeNext below.
                        throw new Exception();
                    }
                })
                .onErrorResumeNext(defaultPriceProvider.getPrice(requests));
    }
}
