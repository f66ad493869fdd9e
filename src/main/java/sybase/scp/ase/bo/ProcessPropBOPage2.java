/*
 * The Parameters tab of the process properties dialog shows a two-column table.
 * GetProcessParameter first calls SetEngineParameter on the VSO and then builds fourteen rows.
 * Each row is a Vector holding a JLabel caption with an icon at index 0 and the VSO's value at
 * index 1. OnInitDialog places a JTable in the layout's scroll pane and gives it a
 * JLabelTableModel over those rows. It also registers MyCellRenderer for JLabel cells.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ProcessVSO;

class ProcessPropBOPage2 extends ASBOPageBase
{

    public ProcessPropBOPage2(BOTabDialogBase myDialogbase)
        throws SCException
    {
        super(myDialogbase, "prop.ProcessPropGOPage2", MessageText.getString("MSG_PARAMETERS"));
        // Both heading and vso must be assigned before OnInitDialog runs, because OnInitDialog
        // appends to heading and calls GetProcessParameter, which reads vso.
        heading = new Vector();
        vso = (ProcessVSO)((BOPageBase)this).parentDialog.getVSO();
        OnInitDialog();
    }

    public Vector GetProcessParameter()
        throws Exception
    {
        Vector result = new Vector();
        // SetEngineParameter runs before the fourteen getters below, all of which read from the
        // same VSO.
        vso.SetEngineParameter();
        Vector v1 = new Vector();
        // One icon is loaded once and shared by every row's caption label.
        ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_PROCESS"));
        // The third argument is the horizontal alignment, and 2 equals SwingConstants.LEFT.
        v1.addElement(new JLabel(MessageText.getString("MSG_ENGINES"), icon, 2));
        v1.addElement(vso.GetProcessEngine());
        // Rows are appended in display order, so the table shows Engines first and the execution
        // class last.
        result.addElement(v1);
        Vector v2 = new Vector();
        v2.addElement(new JLabel(MessageText.getString("DNAME_DATABASES"), icon, 2));
        v2.addElement(vso.GetProcessDatabase());
        result.addElement(v2);
        Vector v3 = new Vector();
        v3.addElement(new JLabel(MessageText.getString("MSG_CPU_TICKS"), icon, 2));
        v3.addElement(vso.GetProcessCPUTicks());
        result.addElement(v3);
        Vector v4 = new Vector();
        v4.addElement(new JLabel(MessageText.getString("MSG_DISK_TICKS"), icon, 2));
        v4.addElement(vso.GetProcessDiskHits());
        result.addElement(v4);
        Vector v5 = new Vector();
        v5.addElement(new JLabel(MessageText.getString("MSG_MEMORY"), icon, 2));
        v5.addElement(vso.GetProcessMemory());
        result.addElement(v5);
        Vector v6 = new Vector();
        v6.addElement(new JLabel(MessageText.getString("MSG_BLOCKING_ID"), icon, 2));
        v6.addElement(vso.GetProcessBlockingId());
        result.addElement(v6);
        Vector v7 = new Vector();
        v7.addElement(new JLabel(MessageText.getString("MSG_BLOCKING_TIME"), icon, 2));
        v7.addElement(vso.GetProcessBlockingTime());
        result.addElement(v7);
        Vector v8 = new Vector();
        v8.addElement(new JLabel(MessageText.getString("MSG_PACKET_SIZE"), icon, 2));
        v8.addElement(vso.GetProcessPacketSize());
        result.addElement(v8);
        Vector v9 = new Vector();
        v9.addElement(new JLabel(MessageText.getString("MSG_HOST_COMPUTER"), icon, 2));
        v9.addElement(vso.GetProcessHostComputer());
        result.addElement(v9);
        Vector v10 = new Vector();
        v10.addElement(new JLabel(MessageText.getString("MSG_HOST_PROCESS"), icon, 2));
        v10.addElement(vso.GetProcessHostProcess());
        result.addElement(v10);
        Vector v11 = new Vector();
        v11.addElement(new JLabel(MessageText.getString("MSG_OLDEST_TRANSACTION"), icon, 2));
        v11.addElement(vso.GetProcessOldestTransaction());
        result.addElement(v11);
        Vector v12 = new Vector();
        v12.addElement(new JLabel(MessageText.getString("MSG_TRANSACTION_TIME"), icon, 2));
        v12.addElement(vso.GetProcessTransactionTime());
        result.addElement(v12);
        Vector v13 = new Vector();
        v13.addElement(new JLabel(MessageText.getString("MSG_TRANSACTION_NAME"), icon, 2));
        v13.addElement(vso.GetProcessTransactionName());
        result.addElement(v13);
        Vector v14 = new Vector();
        v14.addElement(new JLabel(MessageText.getString("DNAME_EXECUTIONCLASSES"), icon, 2));
        v14.addElement(vso.GetProcessExecClassName());
        result.addElement(v14);
        // Each element is a two-element row Vector, and there are fourteen of them.
        return result;
    }

    public void OnInitDialog()
    {
        try
        {
            table = new JTable();
            jscroll = (JScrollPane)getField(super._jlayout, "jscroll");
            // The table is added to the viewport of the scroll pane found in the layout, so it
            // scrolls when there are more rows than fit.
            jscroll.getViewport().add(table);
            // If this throws, the table keeps its default empty model and no column titles are
            // added. The error is then shown by the catch block.
            tableVector = GetProcessParameter();
            heading.addElement(MessageText.getString("MSG_PARAMETERS"));
            heading.addElement(MessageText.getString("DISP_VALUE_TEXT"));
            tableModel = new JLabelTableModel(heading, tableVector);
            table.setModel(tableModel);
            // JTable chooses renderers by the class the model reports for each column. Columns
            // reported as JLabel therefore draw through MyCellRenderer.
            table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, new Frame());
        }
    }

    private JScrollPane jscroll;
    private JTable table;
    Vector tableVector;
    JLabelTableModel tableModel;
    Vector heading;
    ProcessVSO vso;
}
