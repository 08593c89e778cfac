/*
 * Shows a form of work settings that are read from and written back to the private "config"
 * SharedPreferences file. onCreate opens the preferences, and onCreateView binds the views, fills
 * each field from its stored key and then attaches listeners that store each change under that
 * same key. Tapping a row opens WorkEditActivity for a result, and onActivityResult writes the
 * returned text into the matching TextView, whose watcher then persists it. So an edited value
 * goes from stored key, to TextView, to the editor, back to the TextView and into storage again.
 * setCurrentTime fills the date/time field, but only once onCreateView has bound the views.
 */
package com.application.primoapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.activity.WorkEditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkFragment extends Fragment implements View.OnClickListener{

    /**
     * Becomes true only at the end of onCreateView, after every view field is bound, so
     * setCurrentTime cannot reach a null tvWorkDateTime before then.
     */
    private boolean isCreated = false;
    /**
     * Opened in onCreate so it is ready before onCreateView reads from it. The initial load, all
     * the text watchers and the spinner listener read and write through this one object.
     */
    private SharedPreferences configParam;

    /**
     * Keys shared by newInstance, which writes the argument bundle, and onCreate, which reads it
     * back. Both sides must use the same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the argument bundle in onCreate. They stay null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Each of these displays one setting. Except for tvWorkDateTime, each has a preference key
     * that fills it on load and a watcher that saves it on change.
     */
    private TextView tvWorkFactoryName;
    private TextView tvWorkOperator;
    private TextView tvWorkMachineType;
    private TextView tvWorkMachineNo;
    private TextView tvWorkPumpNo;
    private TextView tvWorkToolType;
    private TextView tvWorkToolNo;
    private TextView tvWorkWorkPiece;
    private TextView tvWorkWorkFace;
    private TextView tvWorkSensorNo;
    private TextView tvWorkBoltType;
    private TextView tvWorkBoltNo;
    private TextView tvWorkDateTime;
    private Spinner spWorkWorkType;

    /**
     * Rows that act as click targets. Each row's view id is a case in onClick that opens the
     * editor for the TextView inside that row.
     */
    private LinearLayout factoryNameContainer;
    private LinearLayout operatorContainer;
    private LinearLayout machineTypeContainer;
    private LinearLayout machineNoeContainer;
    private LinearLayout pumpNoContainer;
    private LinearLayout toolTypeContainer;
    private LinearLayout toolNoContainer;
    private LinearLayout workpieceNameContainer;
    private LinearLayout workFaceContainer;
    private LinearLayout sensorNoContainer;
    private LinearLayout boltTypeContainer;
    private LinearLayout boltNoContainer;


    /**
     * The framework re-creates fragments through this no-argument constructor, so any start-up
     * values must come through the arguments set by newInstance.
     */
    public WorkFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the optional arguments and opens the preferences before any view is built.
     * onCreateView depends on configParam, so this must run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // In MODE_PRIVATE the file is visible only to this app. Every key string used below names
        // an entry in this one file.
        configParam = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * The order of steps matters here. Views are found before listeners are set, and stored text
     * is loaded before the text watchers are added, so the initial load is not written straight
     * back. isCreated is set last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work, container, false);

        // These ids must match the case labels in onClick. A row whose id is missing there does
        // nothing when tapped.
        factoryNameContainer = (LinearLayout) view.findViewById(R.id.ll_work_factory_name);
        operatorContainer = (LinearLayout) view.findViewById(R.id.ll_work_operator);
        machineTypeContainer = (LinearLayout) view.findViewById(R.id.ll_work_machine_type);
        machineNoeContainer = (LinearLayout) view.findViewById(R.id.ll_work_machine_no);
        pumpNoContainer = (LinearLayout) view.findViewById(R.id.ll_work_pump_no);
        toolTypeContainer = (LinearLayout) view.findViewById(R.id.ll_work_tool_type);
        toolNoContainer = (LinearLayout) view.findViewById(R.id.ll_work_tool_no);
        workpieceNameContainer = (LinearLayout) view.findViewById(R.id.ll_work_workpiece_name);
        workFaceContainer = (LinearLayout) view.findViewById(R.id.ll_work_work_face);
        sensorNoContainer = (LinearLayout) view.findViewById(R.id.ll_work_sensor_no);
        boltTypeContainer = (LinearLayout) view.findViewById(R.id.ll_work_bolt_type);
        boltNoContainer = (LinearLayout) view.findViewById(R.id.ll_work_bolt_no);

        spWorkWorkType = (Spinner) view.findViewById(R.id.sp_work_work_type);

        // All twelve rows send their clicks to this fragment's onClick, which dispatches on the
        // view id.
        factoryNameContainer.setOnClickListener(this);
        operatorContainer.setOnClickListener(this);
        machineTypeContainer.setOnClickListener(this);
        machineNoeContainer.setOnClickListener(this);
        pumpNoContainer.setOnClickListener(this);
        toolTypeContainer.setOnClickListener(this);
        toolNoContainer.setOnClickListener(this);
        workpieceNameContainer.setOnClickListener(this);
        workFaceContainer.setOnClickListener(this);
        sensorNoContainer.setOnClickListener(this);
        boltTypeContainer.setOnClickListener(this);
        boltNoContainer.setOnClickListener(this);

        // tvWorkDateTime has no row, no stored key and no watcher. Only setCurrentTime writes to
        // it.
        tvWorkFactoryName = (TextView) view.findViewById(R.id.tv_work_factory_name);
        tvWorkOperator = (TextView) view.findViewById(R.id.tv_work_operator);
        tvWorkMachineType = (TextView) view.findViewById(R.id.tv_work_machine_type);
        tvWorkMachineNo = (TextView) view.findViewById(R.id.tv_work_machine_no);
        tvWorkPumpNo = (TextView) view.findViewById(R.id.tv_work_pump_no);
        tvWorkToolType = (TextView) view.findViewById(R.id.tv_work_tool_type);
        tvWorkToolNo = (TextView) view.findViewById(R.id.tv_work_tool_no);
        tvWorkWorkPiece = (TextView) view.findViewById(R.id.tv_work_workpiece_name);
        tvWorkWorkFace = (TextView) view.findViewById(R.id.tv_work_work_face);
        tvWorkSensorNo = (TextView) view.findViewById(R.id.tv_work_sensor_no);
        tvWorkBoltType = (TextView) view.findViewById(R.id.tv_work_bolt_type);
        tvWorkBoltNo = (TextView) view.findViewById(R.id.tv_work_bolt_no);
        tvWorkDateTime = (TextView) view.findViewById(R.id.tv_work_date_time);

        // Each stored value is shown, or an empty string if the key has never been saved. No
        // watcher is attached yet, so these setText calls save nothing.
        tvWorkFactoryName.setText(configParam.getString("factoryname", ""));
        tvWorkOperator.setText(configParam.getString("operator", ""));
        tvWorkMachineType.setText(configParam.getString("machinetype", ""));
        tvWorkMachineNo.setText(configParam.getString("machineno", ""));
        tvWorkPumpNo.setText(configParam.getString("pumpno", ""));
        tvWorkToolType.setText(configParam.getString("tooltype", ""));
        // Tool number is the one field whose default is "0" rather than empty. On a fresh install
        // it shows "0", but that value is not stored until the text changes.
        tvWorkToolNo.setText(configParam.getString("toolno", "0"));
        tvWorkWorkPiece.setText(configParam.getString("workpiece", ""));
        tvWorkWorkFace.setText(configParam.getString("workface", ""));
        tvWorkSensorNo.setText(configParam.getString("sensorno", ""));
        tvWorkBoltType.setText(configParam.getString("bolttype", ""));
        tvWorkBoltNo.setText(configParam.getString("boltno", ""));

        // Only afterTextChanged does any work. The other two callbacks are empty because the
        // interface requires them. The watcher fires on every text change, including the setText
        // calls made in onActivityResult.
        tvWorkFactoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. For example, if the editor returns "Line A", onActivityResult sets
                // it here, the entry "factoryname" becomes "Line A", and the next onCreateView
                // shows "Line A".
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("factoryname", editable.toString());
                editor.apply();
            }
        });

        // Same save-on-change pattern. The key written here must stay identical to the one read at
        // load, or the value will not come back next time.
        tvWorkOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("operator", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkMachineType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("machinetype", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkMachineNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("machineno", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkPumpNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("pumpno", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkToolType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("tooltype", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkToolNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is stored as a string. If the text is cleared, "" is saved, and the "0"
                // default no longer applies on the next load.
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("toolno", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkWorkPiece.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("workpiece", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkWorkFace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("workface", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkSensorNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("sensorno", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkBoltType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("bolttype", editable.toString());
                editor.apply();
            }
        });

        // Saves under the same key that the initial load reads for this field.
        tvWorkBoltNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = configParam.edit();
                editor.putString("boltno", editable.toString());
                editor.apply();
            }
        });

        // Work type is stored as an index into the spinner's entries, not as text, and defaults to
        // 0, the first entry. If the entries are reordered, every stored index will point at a
        // different choice.
        spWorkWorkType.setSelection(configParam.getInt("worktype", 0));
        spWorkWorkType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the selected position. For example, choosing the third entry stores 2
                // under "worktype", and the next onCreateView selects index 2 again.
                SharedPreferences.Editor editor = configParam.edit();
                editor.putInt("worktype", position);
                editor.apply();
            }

            // With nothing selected, the stored index is left as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Set after every view field above is assigned, so setCurrentTime only writes to a bound
        // view.
        isCreated = true;

        return view;
    }

    /**
     * Puts both strings into the fragment's argument bundle, which the framework keeps when it
     * re-creates the fragment. onCreate reads them back under the same keys.
     */
    public static WorkFragment newInstance(String param1, String param2) {
        WorkFragment fragment = new WorkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each row opens the same editor with its own title, current text and view id. The request
     * codes WORK_ITEM_*_EDIT_RESULT pair one-to-one with the cases in onActivityResult, so a new
     * row needs a new, unused code in both places.
     */
    @Override
    public void onClick(View view) {
        // Each case builds a new explicit intent for WorkEditActivity. The extras are the row's
        // label, the text shown at the moment of the tap, and the row's view id.
        Intent intent;
        // Only the twelve row ids are handled. Any other view that uses this listener falls
        // through to default and does nothing.
        switch(view.getId()){
            case R.id.ll_work_factory_name:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_factory_name));
                intent.putExtra("data", tvWorkFactoryName.getText().toString());
                intent.putExtra("id", view.getId());
                // This code maps to the factory name row. onActivityResult sends the returned text
                // back to tvWorkFactoryName only through it.
                startActivityForResult(intent, CommConstants.WORK_ITEM_FACTORY_NAME_EDIT_RESULT);
                break;
            case R.id.ll_work_operator:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_operator));
                intent.putExtra("data", tvWorkOperator.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_OPERATOR_EDIT_RESULT);
                break;
            case R.id.ll_work_machine_type:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_machine_type));
                intent.putExtra("data", tvWorkMachineType.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_MACHINE_TYPE_EDIT_RESULT);
                break;
            case R.id.ll_work_machine_no:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_machine_no));
                intent.putExtra("data", tvWorkMachineNo.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_MACHINE_NO_EDIT_RESULT);
                break;
            case R.id.ll_work_pump_no:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_pump_no));
                intent.putExtra("data", tvWorkPumpNo.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_PUMP_NO_EDIT_RESULT);
                break;
            case R.id.ll_work_tool_type:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_tool_type));
                intent.putExtra("data", tvWorkToolType.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_TOOL_TYPE_EDIT_RESULT);
                break;
            case R.id.ll_work_tool_no:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_tool_no));
                intent.putExtra("data", tvWorkToolNo.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_TOOL_NO_EDIT_RESULT);
                break;
            case R.id.ll_work_workpiece_name:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_workpiece_name));
                intent.putExtra("data", tvWorkWorkPiece.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_WORK_PIECE_EDIT_RESULT);
                break;
            case R.id.ll_work_work_face:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_work_face));
                intent.putExtra("data", tvWorkWorkFace.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_WORK_FACE_EDIT_RESULT);
                break;
            case R.id.ll_work_sensor_no:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_sensor_no));
                intent.putExtra("data", tvWorkSensorNo.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_SENSOR_NO_EDIT_RESULT);
                break;
            case R.id.ll_work_bolt_type:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_bolt_type));
                intent.putExtra("data", tvWorkBoltType.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_BOLT_TYPE_EDIT_RESULT);
                break;
            case R.id.ll_work_bolt_no:
                intent = new Intent(getActivity(), WorkEditActivity.class);
                intent.putExtra("title", getString(R.string.work_bolt_no));
                intent.putExtra("data", tvWorkBoltNo.getText().toString());
                intent.putExtra("id", view.getId());
                startActivityForResult(intent, CommConstants.WORK_ITEM_BOLT_NO_EDIT_RESULT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so the base Fragment handling still runs before any field is
        // updated.
        super.onActivityResult(requestCode, resultCode, data);

        // WORK_ITEM_EDIT_BACK means the edit is discarded and nothing is changed.
        if(resultCode == CommConstants.WORK_ITEM_EDIT_BACK ){
            return;
        }
        // Each case reads the "result" extra and sets it on one TextView. That TextView's watcher
        // then saves it, so no preferences code is needed here.
        String result;
        // Any other result code is taken to carry a "result" extra in data. Other request codes
        // are ignored.
        switch(requestCode){
            case CommConstants.WORK_ITEM_FACTORY_NAME_EDIT_RESULT:
                result = data.getStringExtra("result");
                // Setting the text is what persists the edit, because this field's watcher writes
                // it to "factoryname".
                tvWorkFactoryName.setText(result);
                break;
            case CommConstants.WORK_ITEM_OPERATOR_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkOperator.setText(result);
                break;
            case CommConstants.WORK_ITEM_MACHINE_TYPE_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkMachineType.setText(result);
                break;
            case CommConstants.WORK_ITEM_MACHINE_NO_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkMachineNo.setText(result);
                break;
            case CommConstants.WORK_ITEM_PUMP_NO_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkPumpNo.setText(result);
                break;
            case CommConstants.WORK_ITEM_TOOL_TYPE_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkToolType.setText(result);
                break;
            case CommConstants.WORK_ITEM_TOOL_NO_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkToolNo.setText(result);
                break;
            case CommConstants.WORK_ITEM_WORK_PIECE_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkWorkPiece.setText(result);
                break;
            case CommConstants.WORK_ITEM_WORK_FACE_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkWorkFace.setText(result);
                break;
            case CommConstants.WORK_ITEM_SENSOR_NO_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkSensorNo.setText(result);
                break;
            case CommConstants.WORK_ITEM_BOLT_TYPE_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkBoltType.setText(result);
                break;
            case CommConstants.WORK_ITEM_BOLT_NO_EDIT_RESULT:
                result = data.getStringExtra("result");
                tvWorkBoltNo.setText(result);
                break;
            default:
                break;
        }
    }

    public void upWorkToolType(){

    }

    public void upWorkToolNo(){

    }

    /**
     * dateTime is milliseconds since the epoch, which is what the Date constructor takes. Calls
     * made before onCreateView has finished are dropped rather than queued, so the field stays
     * empty until the next call.
     */
    public void setCurrentTime(long dateTime){
        if(!isCreated){
            return;
        }
        Date date = new Date(dateTime);
        // The pattern uses 24-hour HH and includes seconds. For example, 3:05:09 in the afternoon
        // shows as 15:05:09. The device's default locale and time zone decide how the instant is
        // rendered.
        SimpleDateFormat txtFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // This view has no watcher, so the displayed time is never stored.
        tvWorkDateTime.setText(txtFormatter.format(date));
    }
}
