/*
 * Builds a dialog page that shows log segment usage for every database on a server. The
 * constructor queries the database names, then runs a segment query per name and wraps each result
 * in LogSpaceData. GetTableData turns those objects into rows holding a name label, total, used
 * and free megabytes, and a percentage icon. Every query runs on the connection of the ServerVSO
 * passed in. The close button ends the dialog through the parent's onOk.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import sybase.scf.bo.BOPageBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.Utility;

class LogSpaceBOPage extends ASBOPageBase
{
    ServerVSO _ServerVSO;
    LogSpaceDlg _parentDialog;

    public LogSpaceBOPage(ASBOTabDialogBase p,ServerVSO vso) throws Exception
    {
        super(p, "dlg.LogSpaceDialogGoPage", MessageText.getString("MSG_SERVER_LOG_SPACE"));
  
        // Must be assigned before GetData below, which reads the connection from it; any query
        // failure escapes the constructor to the caller.
        _ServerVSO = vso;
  
        Vector seg_info = GetData();
        JScrollPane jscroll_pane = (JScrollPane) getField(_jlayout ,"scroller");
        JTable jtable_one = new JTable();
        jscroll_pane.getViewport().add(jtable_one);
        Vector data = GetTableData(seg_info);
        Vector columnName = new Vector();
        columnName.addElement(MessageText.getString("DISP_DATABASE_TEXT"));
        columnName.addElement(MessageText.getString("DISP_TOTAL_MB_TEXT"));
        columnName.addElement(MessageText.getString("DISP_USED_MB_TEXT"));
        columnName.addElement(MessageText.getString("DISP_FREE_MB_TEXT"));
        columnName.addElement(MessageText.getString("MSG_USED"));


        jtable_one.setModel(new JLabelTableModel(columnName,data));
  
        // Registers MyCellRenderer for columns whose class is JLabel, which is what the name cells
        // with their database icon are.
        jtable_one.setDefaultRenderer((new JLabel()).getClass(),new MyCellRenderer());

        JButton jbutton_close = (JButton) getField(_jlayout,"closeButton");

        jbutton_close.addActionListener( new ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                    closeWindow();
                }
          
            });
  

  

    }



    public Vector GetData() throws Exception
    {
        Vector d = new Vector();

        SQLResourceBundle rb = 
            SQLResourceBundle.getSQLBundle(new String(""));
        String sql = (String)rb.getObject( "SEGMENT_QUERY" );

        // Each row is a String array whose first element is taken as the database name.
        Vector names = get_names();

        for (int i = 0;i < names.size();i++)
        {
            String x[] = (String[])names.elementAt(i);
            // The segment query takes three parameters, all filled with the same database name.
            String par[] = new String[3];
            par[0] = x[0];
            par[1] = x[0];
            par[2] = x[0];
            ASConnection asconn = (ASConnection)_ServerVSO.getConnection();
            Vector seg_info = Utility.OpenQuery(ASQueryParser.parseQuery(sql,new String[] 
                {par[0], par[1], par[2]}), asconn);
      
            // LogSpaceData keeps only the row whose first column is logsegment and reads its page
            // counts; the VSO is kept for later conversion to megabytes.
            d.addElement(new LogSpaceData(x[0],seg_info,_ServerVSO));
        }



        return d;
    }


    public Vector GetTableData(Vector d)
    {

        Vector tableData = new Vector();
        for(int i=0;i<d.size();i++)
           {
	        LogSpaceData lg = (LogSpaceData) d.elementAt(i);
	        Vector row = new Vector();
                ImageIcon icon=new ImageIcon(MessageText.getImage(new Frame(),"IMG_DATABASE"));
	       // Alignment 2 is SwingConstants.LEFT; the order of the five cells must match the five
	       // column names set in the constructor.
	       row.addElement(new JLabel(new String(lg.get_name()),icon,2));
	       row.addElement(new String(lg.get_total()));
	       row.addElement(new String(lg.get_used()));
	       row.addElement(new String(lg.get_free()));
	       row.addElement(new PercentageIcon(lg.get_percentage()));
	       tableData.addElement(row);
            }
            return tableData;
        }


    void closeWindow()
    {
        parentDialog.onOk();
    }




    public Vector get_names()
       {
           String QUERY_STR = (String)SQLResourceBundle.getSQLBundle("")
                        .getObject("DBS_OPEN_QUERY");
    
          return Utility.OpenQuery(QUERY_STR,
	                      (ASConnection) ((VSOBase)_ServerVSO).getConnection());
      }

}
