/*
 * Builds and fills jxl .xls workbooks of torque data: a title row, column headers and, for two
 * layouts, a block of job details, followed by one data row per list element. The three init
 * methods each write a new workbook to a path, reading header values from the "config" and "save"
 * SharedPreferences. They rebuild the shared static cell formats through format() before adding
 * any cell. The static writer methods then reopen an existing file, copy it and add rows under the
 * header at fixed offsets: row 6 for writeObjListToExcel, a caller-given row for
 * writeObjListToExcel1, and row 2 for writeObjListToExcel2. The file must therefore exist before
 * any writer runs.
 */
package com.application.primoapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.primoapplication.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Instances hold a Context for string resources and the two preference files used for header
 * values. The writer methods are static and take only a path, so they can work on any file an init
 * method produced.
 */
public class ExcelUtils {

    private Context context;

    /**
     * Preferences named "save"; only its "starttime" and "stoptime" keys are read, for row 2 of
     * the detailed headers.
     */
    private SharedPreferences saveParam;
    /**
     * Preferences named "config"; supplies every other header value (factory, operator, machine,
     * pump, tool, sensor, workpiece, face, bolt), each read with an empty-string default when the
     * key is absent.
     */
    private SharedPreferences configParam;

    /**
     * Shared formats set by format(). They are null until it runs, and each init method calls it
     * first so they are set before any Label uses them. Being static, they are shared by every
     * instance and thread.
     */
    public static WritableFont arial14font = null;
    public static WritableCellFormat arial14format = null;
    public static WritableFont arial10font = null;
    public static WritableCellFormat arial10format = null;
    public static WritableFont arial12font = null;
    public static WritableCellFormat arial12format = null;

    public final static String UTF8_ENCODING = "UTF-8";
    public final static String GBK_ENCODING = "GBK";

    /**
     * 单元格的格式设置
     */
    public static void format() {
        // Builds three font and format pairs: a bold 14-point black title with a double border, a
        // bold 10-point header on grey with a thin border, and a regular 10-point detail cell with
        // a double border, all centred both ways.
        try {
            arial14font = new WritableFont(WritableFont.ARIAL, 14,
                    WritableFont.BOLD);
            arial14font.setColour(Colour.BLACK);
            arial14format = new WritableCellFormat(arial14font);
            arial14format.setVerticalAlignment(VerticalAlignment.CENTRE);
            arial14format.setAlignment(Alignment.CENTRE);
            arial14format.setBorder(Border.ALL, BorderLineStyle.DOUBLE);

            arial10font = new WritableFont(WritableFont.ARIAL, 10,
                    WritableFont.BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setVerticalAlignment(VerticalAlignment.CENTRE);
            arial10format.setAlignment(Alignment.CENTRE);
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);

            arial12font = new WritableFont(WritableFont.ARIAL, 10);
            arial12format = new WritableCellFormat(arial12font);
            arial12format.setVerticalAlignment(VerticalAlignment.CENTRE);
            arial12format.setAlignment(Alignment.CENTRE);
            arial12format.setBorder(Border.ALL, BorderLineStyle.DOUBLE);

        } catch (WriteException e) {
            // A failure is only printed: formats built before it keep their new objects, and the
            // rest keep their previous values (null on the first call).
            e.printStackTrace();
        }
    }

    public ExcelUtils(Context context) {
        // Both preference files are opened in MODE_PRIVATE here. The stored context is used again
        // later for getString calls in the init methods.
        this.context = context;
        saveParam = context.getSharedPreferences("save", Context.MODE_PRIVATE);
        configParam = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * 初始化Excel，在其中添加列名
     *
     * @param excelPath 存放Excel的路径
     * @param colName   列名
     */
    public void initExcelRecord(String excelPath, String[] colName) {
        // Rebuilds the shared formats before any label references them.
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(excelPath);
            // createNewFile only makes sure the path exists. createWorkbook then writes a fresh
            // workbook to it, so any earlier content of the file is not kept.
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("TorqueRecord", 0);
            // Merges columns 0 through 9 of row 0, so the title spans ten columns. The title label
            // goes in the merge's top-left cell (0,0).
            sheet.mergeCells(0, 0, 9, 0);
            sheet.addCell(new Label(0, 0, context.getString(R.string.record_item_title), arial14format));
            // Column names fill row 1 from column 0; names beyond column 9 reach past the merged
            // title width.
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 1, colName[col], arial10format));
            }
            // Gives height 350 to rows 0 and 1, the title and header; each data row's height is
            // set by the writer that adds it.
            for (int row = 0; row < 2; row++) {
                sheet.setRowView(row, 350);
            }
            // Nothing reaches the file until write(). The close() in finally then finishes and
            // releases the file, and it runs even if adding a cell failed.
            workbook.write();
        } catch (Exception e) {
            // Errors such as a failed file creation or I/O problem are only printed, so the caller
            // gets no signal of them.
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化Excel，在其中添加列名
     *
     * @param excelPath 存放Excel的路径
     * @param colName   列名
     */
    public void initExcelSave(String excelPath, String[] colName) {
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(excelPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            // Sheet "TorqueWave" layout: the title is in row 0, merged over columns 0 to 7; rows 1
            // to 4 hold label/value pairs of job details; row 5 holds the column names.
            WritableSheet sheet = workbook.createSheet("TorqueWave", 0);
            sheet.mergeCells(0, 0, 7, 0);
            sheet.addCell(new Label(0, 0, context.getString(R.string.realtime_item_title), arial14format));
            // Row 1 has wide value cells. The factory name value spans columns 1 to 3 and the
            // operator value spans columns 5 to 7, with their labels in columns 0 and 4.
            sheet.mergeCells(1, 1, 3, 1);
            sheet.addCell(new Label(0, 1, context.getString(R.string.work_factory_name), arial12format));
            sheet.addCell(new Label(1, 1, configParam.getString("factoryname", ""), arial12format));
            sheet.mergeCells(5, 1, 7, 1);
            sheet.addCell(new Label(4, 1, context.getString(R.string.work_operator), arial12format));
            sheet.addCell(new Label(5, 1, configParam.getString("operator", ""), arial12format));
            // Rows 2 to 4 each hold four label/value pairs, with labels in even columns and values
            // in the next odd column. For example, the machine-type label is at (0,2) and its
            // value at (1,2).
            sheet.addCell(new Label(0, 2, context.getString(R.string.work_machine_type), arial12format));
            sheet.addCell(new Label(1, 2, configParam.getString("machinetype", ""), arial12format));
            sheet.addCell(new Label(2, 2, context.getString(R.string.work_machine_no), arial12format));
            sheet.addCell(new Label(3, 2, configParam.getString("machineno", ""), arial12format));
            sheet.addCell(new Label(4, 2, context.getString(R.string.realtime_item_starttime), arial12format));
            // Start and stop times come from the "save" preferences instead of "config"; their
            // values land in columns 5 and 7 of row 2.
            sheet.addCell(new Label(5, 2, saveParam.getString("starttime", ""), arial12format));
            sheet.addCell(new Label(6, 2, context.getString(R.string.realtime_item_stoptime), arial12format));
            sheet.addCell(new Label(7, 2, saveParam.getString("stoptime", ""), arial12format));
            sheet.addCell(new Label(0, 3, context.getString(R.string.work_pump_no), arial12format));
            sheet.addCell(new Label(1, 3, configParam.getString("pumpno", ""), arial12format));
            sheet.addCell(new Label(2, 3, context.getString(R.string.work_tool_type), arial12format));
            sheet.addCell(new Label(3, 3, configParam.getString("tooltype", ""), arial12format));
            sheet.addCell(new Label(4, 3, context.getString(R.string.work_tool_no), arial12format));
            sheet.addCell(new Label(5, 3, configParam.getString("toolno", ""), arial12format));
            sheet.addCell(new Label(6, 3, context.getString(R.string.work_sensor_no), arial12format));
            sheet.addCell(new Label(7, 3, configParam.getString("sensorno", ""), arial12format));
            sheet.addCell(new Label(0, 4, context.getString(R.string.work_workpiece_name), arial12format));
            sheet.addCell(new Label(1, 4, configParam.getString("workpiece", ""), arial12format));
            sheet.addCell(new Label(2, 4, context.getString(R.string.work_work_face), arial12format));
            sheet.addCell(new Label(3, 4, configParam.getString("workface", ""), arial12format));
            sheet.addCell(new Label(4, 4, context.getString(R.string.work_bolt_type), arial12format));
            sheet.addCell(new Label(5, 4, configParam.getString("bolttype", ""), arial12format));
            sheet.addCell(new Label(6, 4, context.getString(R.string.work_bolt_no), arial12format));
            sheet.addCell(new Label(7, 4, configParam.getString("boltno", ""), arial12format));
            // Headers sit in row 5, the row directly above writeObjListToExcel's first data row
            // (row 6).
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 5, colName[col], arial10format));
            }
            // Sets height 350 for rows 0 through 5, covering the whole header block.
            for (int row = 0; row < 6; row++) {
                sheet.setRowView(row, 350);
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化Excel，在其中添加列名
     *
     * @param excelPath 存放Excel的路径
     * @param colName   列名
     */
    public void initExcelSave1(String excelPath, String[] colName) {
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(excelPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            // Builds the same layout as initExcelSave; only the sheet name "TorqueResult" and the
            // title resource differ. A writer given start row 6 therefore fills directly beneath
            // its header row 5.
            WritableSheet sheet = workbook.createSheet("TorqueResult", 0);
            sheet.mergeCells(0, 0, 7, 0);
            sheet.addCell(new Label(0, 0, context.getString(R.string.realtime_item_title1), arial14format));
            sheet.mergeCells(1, 1, 3, 1);
            sheet.addCell(new Label(0, 1, context.getString(R.string.work_factory_name), arial12format));
            sheet.addCell(new Label(1, 1, configParam.getString("factoryname", ""), arial12format));
            sheet.mergeCells(5, 1, 7, 1);
            sheet.addCell(new Label(4, 1, context.getString(R.string.work_operator), arial12format));
            sheet.addCell(new Label(5, 1, configParam.getString("operator", ""), arial12format));
            sheet.addCell(new Label(0, 2, context.getString(R.string.work_machine_type), arial12format));
            sheet.addCell(new Label(1, 2, configParam.getString("machinetype", ""), arial12format));
            sheet.addCell(new Label(2, 2, context.getString(R.string.work_machine_no), arial12format));
            sheet.addCell(new Label(3, 2, configParam.getString("machineno", ""), arial12format));
            sheet.addCell(new Label(4, 2, context.getString(R.string.realtime_item_starttime), arial12format));
            sheet.addCell(new Label(5, 2, saveParam.getString("starttime", ""), arial12format));
            sheet.addCell(new Label(6, 2, context.getString(R.string.realtime_item_stoptime), arial12format));
            sheet.addCell(new Label(7, 2, saveParam.getString("stoptime", ""), arial12format));
            sheet.addCell(new Label(0, 3, context.getString(R.string.work_pump_no), arial12format));
            sheet.addCell(new Label(1, 3, configParam.getString("pumpno", ""), arial12format));
            sheet.addCell(new Label(2, 3, context.getString(R.string.work_tool_type), arial12format));
            sheet.addCell(new Label(3, 3, configParam.getString("tooltype", ""), arial12format));
            sheet.addCell(new Label(4, 3, context.getString(R.string.work_tool_no), arial12format));
            sheet.addCell(new Label(5, 3, configParam.getString("toolno", ""), arial12format));
            sheet.addCell(new Label(6, 3, context.getString(R.string.work_sensor_no), arial12format));
            sheet.addCell(new Label(7, 3, configParam.getString("sensorno", ""), arial12format));
            sheet.addCell(new Label(0, 4, context.getString(R.string.work_workpiece_name), arial12format));
            sheet.addCell(new Label(1, 4, configParam.getString("workpiece", ""), arial12format));
            sheet.addCell(new Label(2, 4, context.getString(R.string.work_work_face), arial12format));
            sheet.addCell(new Label(3, 4, configParam.getString("workface", ""), arial12format));
            sheet.addCell(new Label(4, 4, context.getString(R.string.work_bolt_type), arial12format));
            sheet.addCell(new Label(5, 4, configParam.getString("bolttype", ""), arial12format));
            sheet.addCell(new Label(6, 4, context.getString(R.string.work_bolt_no), arial12format));
            sheet.addCell(new Label(7, 4, configParam.getString("boltno", ""), arial12format));
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 5, colName[col], arial10format));
            }
            for (int row = 0; row < 6; row++) {
                sheet.setRowView(row, 350);
            }
            // As in the other init methods, write() must run before the close() in finally, or the
            // file gets no content.
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将一个泛型对象的列表写入Excel
     *
     * @param objList   存放要写入的对象的列表，每个对象存成一行
     * @param excelPath 存放Excel的路径
     * @param context   上下文
     * @param <T>       泛型对象
     */
    public static <T> void
    writeObjListToExcel(List<T> objList, String excelPath, Context context) {
        // A null or empty list returns at once, without opening or changing the file.
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writebook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);
                in = new FileInputStream(new File(excelPath));
                // The file must already exist, as written by an init method. Otherwise the input
                // stream fails, the error is printed and nothing is written.
                Workbook workbook = Workbook.getWorkbook(in);
                // Makes a writable copy of the read workbook that targets the same path. Existing
                // cells, merges and formats carry over, and write() then replaces the file with
                // the copy plus the new rows.
                writebook = Workbook.createWorkbook(new File(excelPath), workbook);
                // Only the first sheet receives data.
                WritableSheet sheet = writebook.getSheet(0);
                for (int j = 0; j < objList.size(); j++) {
                    // Each element must be an ArrayList, one item per cell. Each item is written
                    // as its String.valueOf text, so a null or non-String item does not throw and
                    // skip writebook.write() after the file was opened for writing.
                    ArrayList list = (ArrayList) objList.get(j);
                    for (int i = 0; i < list.size(); i++) {
                        String cell = String.valueOf(list.get(i));
                        // A new format is made for each cell because the background depends on
                        // that cell's text. Changing one shared format would recolour every cell
                        // that uses it.
                        WritableFont arial12font = new WritableFont(WritableFont.ARIAL, 10);
                        WritableCellFormat arial12format = new WritableCellFormat(arial12font);
                        arial12format.setVerticalAlignment(VerticalAlignment.CENTRE);
                        arial12format.setAlignment(Alignment.CENTRE);
                        arial12format.setBorder(Border.ALL, BorderLineStyle.DOUBLE);
                        // Exact text matches pick a background: "-" yellow, "O" green, "+" orange,
                        // "!" red. Any other text, including these with spaces around them, gets
                        // no background.
                        if (cell.equals("-")) {
                            arial12format.setBackground(Colour.YELLOW);
                        } else if (cell.equals("O")) {
                            arial12format.setBackground(Colour.GREEN);
                        } else if (cell.equals("+")) {
                            arial12format.setBackground(Colour.ORANGE);
                        } else if (cell.equals("!")) {
                            arial12format.setBackground(Colour.RED);
                        }
                        // Row 1 + j + 5 equals j + 6, so element 0 goes to row 6, just under
                        // header row 5. Each call starts again at row 6, so a second call
                        // overwrites earlier rows instead of appending.
                        sheet.addCell(new Label(i, 1 + j + 5, cell, arial12format));
                        // Column width follows this cell's text length. Up to 5 characters adds 8
                        // (e.g. "12.5" gives 12); longer text adds 5 (a 10-character value gives
                        // 15). Every row resets the width, so the last row written sets each
                        // column's final width.
                        if (cell.length() <= 5) {
                            sheet.setColumnView(i, cell.length() + 8);
                        } else {
                            sheet.setColumnView(i, cell.length() + 5);
                        }
                        // Columns 5 and 7 are fixed at width 24 whatever their content, replacing
                        // the width just set.
                        if (i == 5 || i == 7) {
                            sheet.setColumnView(i, 24);
                        }
                    }
                    // Each data row gets the same height, 350, as the header rows.
                    sheet.setRowView(j + 1 + 5, 350);
                }
                // The copy must be written before any close. The read workbook is closed only
                // after its copy has been written.
                writebook.write();
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the writable workbook finishes the output file; the input stream is
                // closed after it.
                if (writebook != null) {
                    try {
                        writebook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 将一个泛型对象的列表写入Excel
     *
     * @param objList   存放要写入的对象的列表，每个对象存成一行
     * @param excelPath 存放Excel的路径
     * @param row       起始行
     * @param context   上下文
     * @param <T>       泛型对象
     */
    public static <T> void
    writeObjListToExcel1(List<T> objList, String excelPath, int row, Context context) {
        // Same flow as writeObjListToExcel, but rows start at the caller's row and the colours
        // mark pass or fail text.
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writebook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);
                in = new FileInputStream(new File(excelPath));
                Workbook workbook = Workbook.getWorkbook(in);
                writebook = Workbook.createWorkbook(new File(excelPath), workbook);
                WritableSheet sheet = writebook.getSheet(0);
                for (int j = 0; j < objList.size(); j++) {
                    ArrayList list = (ArrayList) objList.get(j);
                    for (int i = 0; i < list.size(); i++) {
                        String cell = String.valueOf(list.get(i));
                        WritableFont arial12font = new WritableFont(WritableFont.ARIAL, 10);
                        WritableCellFormat arial12format = new WritableCellFormat(arial12font);
                        arial12format.setVerticalAlignment(VerticalAlignment.CENTRE);
                        arial12format.setAlignment(Alignment.CENTRE);
                        arial12format.setBorder(Border.ALL, BorderLineStyle.DOUBLE);
                        // Exact matches only: "不合格" (fail) turns red and "合格" (pass) turns green.
                        // Because equals is used, "不合格" never matches the green case.
                        if (cell.equals("不合格")) {
                            arial12format.setBackground(Colour.RED);
                        } else if (cell.equals("合格")) {
                            arial12format.setBackground(Colour.GREEN);
                        }
                        // Element j goes to row row + j. For example, row 6 puts element 0 at row
                        // 6 and element 2 at row 8, so the caller must pass a row below its header
                        // to keep the header from being overwritten.
                        sheet.addCell(new Label(i, j + row, cell, arial12format));
                        if (cell.length() <= 5) {
                            sheet.setColumnView(i, cell.length() + 8);
                        } else {
                            sheet.setColumnView(i, cell.length() + 5);
                        }
                        if (i == 5 || i == 7) {
                            sheet.setColumnView(i, 24);
                        }
                    }
                    // Row height follows the same row + j offset as the cells.
                    sheet.setRowView(j + row, 350);
                }
                writebook.write();
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (writebook != null) {
                    try {
                        writebook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 将一个泛型对象的列表写入Excel
     *
     * @param objList   存放要写入的对象的列表，每个对象存成一行
     * @param excelPath 存放Excel的路径
     * @param <T>       泛型对象
     */
    public static <T> void
    writeObjListToExcel2(List<T> objList, String excelPath, Context context) {
        // Same flow as writeObjListToExcel1, with the start row fixed at 2 to sit under the
        // two-row initExcelRecord layout.
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writebook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);
                in = new FileInputStream(new File(excelPath));
                Workbook workbook = Workbook.getWorkbook(in);
                writebook = Workbook.createWorkbook(new File(excelPath), workbook);
                WritableSheet sheet = writebook.getSheet(0);
                for (int j = 0; j < objList.size(); j++) {
                    ArrayList list = (ArrayList) objList.get(j);
                    for (int i = 0; i < list.size(); i++) {
                        String cell = String.valueOf(list.get(i));
                        WritableFont arial10font = new WritableFont(WritableFont.ARIAL, 10);
                        WritableCellFormat arial10format = new WritableCellFormat(arial10font);
                        arial10format.setVerticalAlignment(VerticalAlignment.CENTRE);
                        arial10format.setAlignment(Alignment.CENTRE);
                        arial10format.setBorder(Border.ALL, BorderLineStyle.DOUBLE);
                        // Same pass/fail colouring as writeObjListToExcel1, with each cell again
                        // getting its own format.
                        if (cell.equals("合格")) {
                            arial10format.setBackground(Colour.GREEN);
                        } else if (cell.equals("不合格")) {
                            arial10format.setBackground(Colour.RED);
                        }
                        // Rows start at 2, directly below initExcelRecord's header row 1: element
                        // 0 goes to row 2 and element 3 to row 5. Repeated calls overwrite from
                        // row 2 again.
                        sheet.addCell(new Label(i, j + 2, cell, arial10format));
                        if (cell.length() <= 5) {
                            sheet.setColumnView(i, cell.length() + 8);
                        } else {
                            sheet.setColumnView(i, cell.length() + 5);
                        }
                        if (i == 5 || i == 7) {
                            sheet.setColumnView(i, 24);
                        }
                    }
                    // Keeps data row heights equal to the 350 used for the title and header rows.
                    sheet.setRowView(j + 2, 350);
                }
                // The copy is written before the read workbook is closed, as in the other writers.
                writebook.write();
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The writable workbook is closed before the stream, matching the other writers.
                if (writebook != null) {
                    try {
                        writebook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
