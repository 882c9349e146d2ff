/*
 * Third screen of the buy-house request. createView builds three single-choice grids whose
 * listeners write the chosen label straight into fields. goNext copies the earlier steps' extras
 * from the incoming intent, adds these choices and the trimmed free-text idea, and starts the
 * fourth screen for a result. Only a matching request and result code makes this screen finish as
 * well.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.EmojiBanInputFilter;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 买房定制第三步：选择面积、朝向、用途并填写其他想法，连同前两步的价格、户型、类型、区域交给第四步提交。
 */
public class DingZhiMaiHouseThreeActivity extends BaseActivity {

    /**
     * The first entry of each list is the default, and the fields start at get(0) while the
     * adapters highlight index 0. Both must change together.
     */
    private static final List<String> MIANJI = Arrays.asList("不限", "50m²以下", "50m²-70m²", "70m²-90m²", "90m²-110m²",
            "110m²-130m²", "130m²-150m²", "150m²-200m²", "200m²以上");
    private static final List<String> CHAOXIANG = Arrays.asList("不限", "东", "南", "西", "北", "南北", "东西");
    /**
     * Only two entries, so the use is kept as a boolean: position 0, 住宅, gives true and position
     * 1, 商业, gives false.
     */
    private static final List<String> YONGTU = Arrays.asList("住宅", "商业");

    private EditText mEtDingZhiMaiFangXiangFa;     // 其他想法
    /**
     * Starts equal to the preselected first entry, so a user who taps nothing still sends 不限.
     */
    private String mMianJi = MIANJI.get(0);
    private String mChaoXiang = CHAOXIANG.get(0);
    private boolean mZhuZhaiOrShangYe = true;      // 住宅还是商业

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_maifang_three, null);
        // The title bar is hidden because the screen supplies its own back icon and next button.
        setBlackStatus("");
        setTitleLayout(View.GONE);
        mEtDingZhiMaiFangXiangFa = (EditText) view.findViewById(R.id.et_dingzhi_maifang_xiangfa);
        // setFilters replaces any earlier filters on the field with just the emoji-blocking one.
        mEtDingZhiMaiFangXiangFa.setFilters(new InputFilter[]{new EmojiBanInputFilter()});
        // Each listener indexes the same static list the adapter shows, so a click maps directly
        // to its label. For example, tapping position 3 stores 70m²-90m².
        initChoose((RecyclerView) view.findViewById(R.id.ry_dingzhi_mai_mianji), MIANJI, (position, v) -> mMianJi = MIANJI.get(position));
        initChoose((RecyclerView) view.findViewById(R.id.ry_dingzhi_mai_chaoxiang), CHAOXIANG, (position, v) -> mChaoXiang = CHAOXIANG.get(position));
        initChoose((RecyclerView) view.findViewById(R.id.ry_dingzhi_mai_yongtu), YONGTU, (position, v) -> mZhuZhaiOrShangYe = position == 0);
        view.findViewById(R.id.iv_dingzhi_mai_three_back).setOnClickListener(v -> finish());
        view.findViewById(R.id.bt_dingzhi_mai_three_next).setOnClickListener(v -> goNext());
        return view;
    }

    @Override
    public void initAction() {
        // Nothing is loaded here, so the network state is reported as success at once.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
    }

    /**
     * 单选标签，默认选中第一项
     */
    private void initChoose(RecyclerView recyclerView, List<String> data,
                            OnClickInterfaces.OnItemClickListener listener) {
        // Four columns per row, so the nine area labels take three rows and the seven orientations
        // take two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new TablesDecoration());
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, data, 1);
        adapter.setTextGravity(Gravity.CENTER);
        adapter.setSelectIndex(0);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }

    private void goNext() {
        Intent intent = new Intent(this, DingZhiMaiHouseFourActivity.class);
        // Values from the earlier steps are forwarded unchanged. A missing extra becomes 0 for the
        // prices, true for isfirsthouse and null for the strings.
        intent.putExtra("jiage1", getIntent().getIntExtra("jiage1", 0));
        intent.putExtra("jiage2", getIntent().getIntExtra("jiage2", 0));
        intent.putExtra("isfirsthouse", getIntent().getBooleanExtra("isfirsthouse", true));
        intent.putExtra("housetype", getIntent().getStringExtra("housetype"));
        intent.putExtra("huxing", getIntent().getStringExtra("huxing"));
        intent.putExtra("quyu", getIntent().getStringExtra("quyu"));
        intent.putExtra("mianji", mMianJi);
        intent.putExtra("chaoxiang", mChaoXiang);
        intent.putExtra("zhuzhaiorshangye", mZhuZhaiOrShangYe);
        // Sent even when empty, because no check is made on the idea text.
        intent.putExtra("xiangfa", mEtDingZhiMaiFangXiangFa.getText().toString().trim());
        // The request code is matched in onActivityResult. Any other result from the fourth screen
        // leaves this screen open.
        startActivityForResult(intent, 0X7e9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第四步提交成功返回0X7ea(2026)，逐级传回并关闭整个定制流程
        if (requestCode == 0X7e9 && resultCode == 0X7ea) {
            // Forwarding the same result code lets the screen that started this one react to the
            // finished request too.
            setResult(0X7ea);
            finish();
        }
    }
}
