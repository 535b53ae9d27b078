// Stand-in for the zxing-library scanner, which no registry serves. This build has no camera scanner, so the
// screen says so and lets the code be typed in: "确定" returns it under "result_string" in the result's
// extras, back returns RESULT_CANCELED with no data.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("此版本不能用相机扫码，请手动输入");
        EditText input = new EditText(this);
        input.setSingleLine();
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText())) return;
            Bundle bundle = new Bundle();
            bundle.putString("result_string", input.getText().toString());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(message);
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }
}
