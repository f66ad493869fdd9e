/*
 * Loads five numeric server resource settings, plus a stack size when Utils.OS_SOLARIS is set,
 * from the JServer reference into text fields, and on OK writes back only the values the user
 * changed. The constructor looks up the widgets from the page layout, attaches a
 * NumericsOnlyDocument to each numeric field, then calls InitDialog to fill them. onOk compares
 * each trimmed field with a fresh read of the server value and calls the matching setter when they
 * differ. Both methods show any exception through Utils.displayExceptions, and onOk then returns
 * false.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JServer;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

class EJBServerPropBOPage4 extends ASBOPageBase {

    // attribute objects
    private JTextField _jtextf_MaxNumberClient;
    private JTextField _jtextf_PoolSize;
    private JTextField _jtextf_QueueSize;
    private JTextField _jtextf_BufferSize;
    private JTextField _jtextf_MaxNumberThread;

    private JTextField jtextf_StackSize;
    private JLabel jlabel_6;

    /**
     * Server handle shared by InitDialog and onOk; every read and write on this page goes through
     * it, so the constructor sets it before InitDialog runs.
     */
    JServer jagServerRef;

//**************************************************************************
// Construction
//**************************************************************************

    public EJBServerPropBOPage4 ( BOTabDialogBase parent, EJBServerVSO vso) 
    throws SCException
    {
      super( parent, "prop.EJBServerPropResource", MessageText.getString("MSG_RESOURCES") );
      jagServerRef = vso.getJagServerReference();

      // 'attribute' fields
      _jtextf_MaxNumberClient = (JTextField) getField( super._jlayout, "jtextf_MaxNumberClient" );
      _jtextf_PoolSize        = (JTextField) getField( super._jlayout, "jtextf_PoolSize" );
      _jtextf_QueueSize       = (JTextField) getField( super._jlayout, "jtextf_QueueSize" );
      _jtextf_BufferSize      = (JTextField) getField( super._jlayout, "jtextf_BufferSize" );
      _jtextf_MaxNumberThread  = (JTextField) getField( super._jlayout, "jtextf_MaxNumberThread" );
 
      // Each of the five numeric fields gets its own NumericsOnlyDocument with the same arguments;
      // setDocument replaces the field's model, so it has to happen before InitDialog sets any
      // text.
      _jtextf_MaxNumberClient.setDocument( new NumericsOnlyDocument( true, 0f, 9999 ));
      _jtextf_PoolSize.setDocument( new NumericsOnlyDocument( true, 0f, 9999 ));
      _jtextf_QueueSize.setDocument( new NumericsOnlyDocument( true, 0f, 9999 ));
      _jtextf_BufferSize.setDocument( new NumericsOnlyDocument( true, 0f, 9999 ));
      _jtextf_MaxNumberThread.setDocument( new NumericsOnlyDocument( true, 0f, 9999 ));

      jlabel_6         = (JLabel) getField( super._jlayout, "jlabel_6" );
      jtextf_StackSize = (JTextField) getField( super._jlayout, "jtextf_StackSize" );

      InitDialog();
    }
 
    /**
     * All reads share one try block, so a failing read is shown to the user and the fields after
     * it stay unfilled.
     */
    private void InitDialog()
    {
      try{
         _jtextf_MaxNumberClient.setText( (jagServerRef.getNumConnections()));
         _jtextf_PoolSize.setText( (jagServerRef.getResource("SRV_S_MSGPOOL")));
         _jtextf_QueueSize.setText( (jagServerRef.getResource("SRV_S_NUMMSGQUEUES")));
         _jtextf_BufferSize.setText( (jagServerRef.getResource("SRV_S_NETBUFSIZE")));
         _jtextf_MaxNumberThread.setText( (jagServerRef.getNumThreads()));

         // When the flag is not set, the stack size label and field are hidden, and onOk skips
         // that setting under the same test.
         if ( Utils.OS_SOLARIS){
            jtextf_StackSize.setText( (jagServerRef.getResource("SRV_S_STACKSIZE")) );
         } else {
            jlabel_6.setVisible( false); 
            jtextf_StackSize.setVisible( false);
         }
      } 
      catch(Exception e){
         Utils.displayExceptions(e, new Frame());
      }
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

        // Each setting is written only when the trimmed text differs from the current server
        // value, so fields left untouched cause no setter calls.
        if (!jagServerRef.getNumConnections().equals( _jtextf_MaxNumberClient.getText().trim()) ){
            jagServerRef.setNumConnections( _jtextf_MaxNumberClient.getText().trim());
        }

        if (!jagServerRef.getResource("SRV_S_MSGPOOL").equals(_jtextf_PoolSize.getText().trim()) ){
            jagServerRef.setResource( "SRV_S_MSGPOOL",  _jtextf_PoolSize.getText().trim());
        }

        if (!jagServerRef.getResource("SRV_S_NUMMSGQUEUES").equals( _jtextf_QueueSize.getText().trim()) ){
            jagServerRef.setResource( "SRV_S_NUMMSGQUEUES", _jtextf_QueueSize.getText().trim());
        }

        if (!jagServerRef.getResource("SRV_S_NETBUFSIZE").equals( _jtextf_BufferSize.getText().trim()) ){
            jagServerRef.setResource( "SRV_S_NETBUFSIZE", _jtextf_BufferSize.getText().trim());
        }

        if (!jagServerRef.getNumThreads().equals( _jtextf_MaxNumberThread.getText().trim()) ){
            jagServerRef.setNumThreads( _jtextf_MaxNumberThread.getText().trim());
        }

        if ( Utils.OS_SOLARIS){
          if (!jagServerRef.getResource("SRV_S_STACKSIZE").equals( jtextf_StackSize.getText().trim()) ){
             String s = jtextf_StackSize.getText().trim();
             // Stack sizes below 65536 are raised to 65536, e.g. "32768" is stored as "65536"; an
             // empty or non-numeric entry makes parseInt throw, which goes to the catch and
             // returns false after the earlier settings were already written.
             if ( Integer.parseInt(s) < 65536)  s = "65536";
             jagServerRef.setResource( "SRV_S_STACKSIZE", s);
          }
       }
      }
      catch(Exception e){
         Utils.displayExceptions(e, new Frame());
         return false;
      }
      return true;
    }
}
