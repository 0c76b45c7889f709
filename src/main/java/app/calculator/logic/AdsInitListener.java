package app.calculator.logic;

import android.util.Log;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import java.util.Map;

/**
 * When initialization completes, this logs each adapter's name, description and latency. It then
 * starts a load with the admob_full string, whose result reaches AdLoadCallback.
 */
public class AdsInitListener implements e.e.b.a.a.w.c_2 {
    public final CalculatorActivity activity;

    public AdsInitListener(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public void a(e.e.b.a.a.w.b_2 initStatus) {
        Map<String, e.e.b.a.a.w.a_2> statusMap = initStatus.a();
        // An empty status map logs nothing, but the load still starts.
        for (String next : statusMap.keySet()) {
            e.e.b.a.a.w.a_2 adapterStatus = statusMap.get(next);
            // The %d slot takes adapterStatus.b(), boxed as an Integer.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", next, adapterStatus.a(), Integer.valueOf(adapterStatus.b())));
        }
        CalculatorActivity activity = this.activity;
        // static read only, the value is not used
        int i = CalculatorActivity.NO_ATTEMPTS;
        e.e.b.a.a.e_2.a_2 requestBuilder = new e.e.b.a.a.e_2.a_2();
        e.e.b.a.a.e_2 request = new e.e.b.a.a.e_2(requestBuilder);
        e.e.b.a.a.y.a_2.a(activity, activity.getString(R.string.admob_full), request, new AdLoadCallback(activity));
    }
}
