/*
 * Shows the confirmation screen after a phone number is accepted. newInstance stores the number in
 * the argument Bundle. onCreateView inflates the layout and caches its four views. onViewCreated
 * then fills them with a payment icon, a message formatted from the number, and two fixed strings.
 * The view fields are assigned in onCreateView, which the fragment lifecycle runs before
 * onViewCreated.
 */
package net.obretro.mixplat.billing.store.mixplat.atv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.obretro.billing.store.mixplat.ConfirmMessageFormatter;
import net.obretro.billing.store.mixplat.atv.R;

public class MixplatConfirmFragment extends Fragment {

    private static final String EXTRA_PHONE_NUMBER = "extra_phone_number";

    private ImageView iconView;
    private TextView firstMessageView;
    private TextView secondMessageView;
    private TextView descriptionView;

    /**
     * The number is kept in the arguments rather than in a field because arguments are restored
     * when the system recreates the fragment.
     */
    public static MixplatConfirmFragment newInstance(String phoneNumber) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_PHONE_NUMBER, phoneNumber);

        MixplatConfirmFragment fragment = new MixplatConfirmFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated root unattached, as onCreateView
        // requires; the fragment manager attaches it to the container.
        View root = inflater.inflate(R.layout.atv_mixplat_fragment_confirmation, container, false);

        iconView = root.findViewById(R.id.icon);
        firstMessageView = root.findViewById(R.id.message1);
        secondMessageView = root.findViewById(R.id.message2);
        descriptionView = root.findViewById(R.id.description);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();

        // Relies on the fragment having been built by newInstance, which sets this key. The
        // formatter receives whatever value, possibly null, is stored there.
        String phoneNumber = arguments.getString(EXTRA_PHONE_NUMBER);

        iconView.setImageResource(R.drawable.ic_mixplat_payment);
        // The first message is built from the activity context and the phone number. The other two
        // texts are fixed resources.
        firstMessageView.setText(ConfirmMessageFormatter.format(getActivity(), phoneNumber));
        secondMessageView.setText(R.string.store_mixplat_result_description);
        descriptionView.setText(R.string.store_mixplat_result_footer);
    }

}
