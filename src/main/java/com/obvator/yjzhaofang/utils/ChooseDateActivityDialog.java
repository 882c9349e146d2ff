/*
 * A screen holding a date picker and two buttons. Cancel finishes without setResult, so the caller
 * sees Activity.RESULT_CANCELED; confirm sends the picked date back.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.obvator.yjzhaofang.R;

/**
 * Date picker for booking a viewing, started for result with request 2040. "确定" answers result
 * 2041 with selectyear, selectmonth (1-12) and selectday; days before today can't be picked.
 */
public class ChooseDateActivityDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_date_dialog);
        DatePicker datePicker = findViewById(R.id.dp_choose_date);
        // One second before now, so today stays selectable while earlier days are blocked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        findViewById(R.id.tv_choose_date_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_choose_date_sure).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selectyear", datePicker.getYear());
            // DatePicker counts months from 0, so March comes back as 2 and is sent as 3.
            intent.putExtra("selectmonth", datePicker.getMonth() + 1);
            intent.putExtra("selectday", datePicker.getDayOfMonth());
            setResult(2041, intent);
            finish();
        });
    }
}
