/*
 * Shows the server's log file name, log size and seven trace switches, and on OK writes back only
 * those the user changed. The constructor binds the widgets from the layout, limits the size field
 * with a NumericsOnlyDocument, then InitDialog copies the server values in. onOk compares each
 * widget with a fresh read from the server and calls the matching setter when they differ. Six
 * switches use dedicated JServer getters and setters, while servlet tracing is read and written as
 * a named property through the JEntity view of the same reference. Any exception in onOk is
 * displayed and makes it return false.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

class EJBServerPropBOPage5 extends ASBOPageBase {

    // attribute objects
    private JTextField _jtextf_LogFileName;
    private JTextField _jtextf_LogFileSize;
    private JCheckBox _jcheckb_TruncateLog;
    private JCheckBox _jcheckb_Attentions;
    private JCheckBox _jcheckb_NetworkDriveAPI;
    private JCheckBox _jcheckb_NetworkDriveRequest;
    private JCheckBox _jcheckb_ProtocolData;
    private JCheckBox _jcheckb_ProtocolHeader;
    private JCheckBox _jcheckb_Servlets;

    /**
     * Set in the constructor before InitDialog, which reads every value through it.
     */
    JServer jagServerRef;
//**************************************************************************
// Construction
//**************************************************************************

    public EJBServerPropBOPage5 ( BOTabDialogBase parent, EJBServerVSO vso) 
    throws SCException
    {
      super( parent, "prop.EJBServerPropLogTrace", MessageText.getString("MSG_LOG_TRACE") );
      jagServerRef = vso.getJagServerReference();

      // 'attribute' fields
      _jtextf_LogFileName          = (JTextField) getField( super._jlayout, "jtextf_LogFileName" );
      _jtextf_LogFileSize          = (JTextField) getField( super._jlayout, "jtextf_LogFileSize" );
      _jcheckb_TruncateLog         = (JCheckBox) getField( super._jlayout, "jcheckb_TruncateLog" );
      _jcheckb_Attentions          = (JCheckBox) getField( super._jlayout, "jcheckb_Attentions" );
      _jcheckb_NetworkDriveAPI     = (JCheckBox) getField( super._jlayout, "jcheckb_NetworkDriveAPI" );
      _jcheckb_NetworkDriveRequest = (JCheckBox) getField( super._jlayout, "jcheckb_NetworkDriveRequest" );
      _jcheckb_ProtocolData        = (JCheckBox) getField( super._jlayout, "jcheckb_ProtocolData" );
      _jcheckb_ProtocolHeader      = (JCheckBox) getField( super._jlayout, "jcheckb_ProtocolHeader" );
      _jcheckb_Servlets            = (JCheckBox) getField( super._jlayout, "jcheckb_Servlets" );
 
     _jtextf_LogFileSize.setDocument( new NumericsOnlyDocument( true, 0f, 999999 ));

      InitDialog();
    }
 
    /**
     * No exception is caught here, unlike in onOk, so a failing read surfaces from the
     * constructor.
     */
    private void InitDialog()
    {
          _jtextf_LogFileName.setText( jagServerRef.getLogFileName());
          _jtextf_LogFileSize.setText( jagServerRef.getLogFileSize());

          // A box is ticked only when the stored string equals "true" exactly; a stored "TRUE",
          // for example, leaves it clear.
          _jcheckb_TruncateLog.setSelected( jagServerRef.getTruncateLog().equals( "true"));
          _jcheckb_Attentions.setSelected( jagServerRef.getTraceAttentions().equals("true"));
          _jcheckb_NetworkDriveAPI.setSelected( jagServerRef.getTraceNetDriver().equals("true"));
          _jcheckb_NetworkDriveRequest.setSelected( jagServerRef.getTraceNetRequests().equals("true"));
          _jcheckb_ProtocolData.setSelected( jagServerRef.getTraceTDSData().equals("true"));
          _jcheckb_ProtocolHeader.setSelected( jagServerRef.getTraceTDSHeader().equals("true"));

          // Servlet tracing has no dedicated getter here, so it is read as a named property
          // through the JEntity cast of the server reference.
          _jcheckb_Servlets.setSelected( ((JEntity)jagServerRef).getProperty("com.sybase.jaguar.server.servlet.trace").equals("true"));
    }

//**************************************************************************
// Event handling
//**************************************************************************

    //
    // 'Ok' - returns false if validation fails.
    //
    public boolean onOk() 
    {
      try{
        // The check uses the raw field text while the value stored is trimmed, so "app.log "
        // against a stored "app.log" counts as a change and writes "app.log" back.
        if (!jagServerRef.getLogFileName().equals( _jtextf_LogFileName.getText())){
             jagServerRef.setLogFileName( _jtextf_LogFileName.getText().trim()) ;
         }

        if (!jagServerRef.getLogFileSize().equals( _jtextf_LogFileSize.getText())){
             jagServerRef.setLogFileSize( _jtextf_LogFileSize.getText().trim() );
         }

         // Each switch is written only when the box state disagrees with the stored value read as
         // "true"; String.valueOf turns the box state into "true" or "false". For example, a
         // stored "TRUE" with the box left clear causes no write.
         if ( _jcheckb_TruncateLog.isSelected() != 
              jagServerRef.getTruncateLog().equals( "true")){
              jagServerRef.setTruncateLog( String.valueOf( _jcheckb_TruncateLog.isSelected() ));
         }

         if ( _jcheckb_Attentions.isSelected() != 
              jagServerRef.getTraceAttentions().equals( "true")){
                jagServerRef.setTraceAttentions( String.valueOf( _jcheckb_Attentions.isSelected()));
         }

         if ( _jcheckb_NetworkDriveAPI.isSelected() != 
              jagServerRef.getTraceNetDriver().equals( "true")){
              jagServerRef.setTraceNetDriver( String.valueOf( _jcheckb_NetworkDriveAPI.isSelected()));
         }

         if ( _jcheckb_NetworkDriveRequest.isSelected() != 
              jagServerRef.getTraceNetRequests().equals( "true")){
              jagServerRef.setTraceNetRequests( String.valueOf( _jcheckb_NetworkDriveRequest.isSelected() ));
         }

         if ( _jcheckb_ProtocolData.isSelected() != 
              jagServerRef.getTraceTDSData().equals( "true")){
              jagServerRef.setTraceTDSData( String.valueOf( _jcheckb_ProtocolData.isSelected() ));
         }

         if ( _jcheckb_ProtocolHeader.isSelected() != 
              jagServerRef.getTraceTDSHeader().equals( "true")){
              jagServerRef.setTraceTDSHeader( String.valueOf( _jcheckb_ProtocolHeader.isSelected()));
         }

         // Uses the same property name through JEntity as InitDialog, so the box and the stored
         // value stay paired.
         if ( _jcheckb_Servlets.isSelected() != 
              ((JEntity)jagServerRef).getProperty("com.sybase.jaguar.server.servlet.trace").equals( "true")){
              ((JEntity)jagServerRef).setProperty("com.sybase.jaguar.server.servlet.trace", String.valueOf( _jcheckb_Servlets.isSelected()));
         }
      }
      catch(Exception e){
         Utils.displayExceptions(e, new Frame());
         return false;
      }
      return true;
    }

}
