package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RLBaseVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.util.RLMetaData;

/**
 * Represents the business logic for the Replicate Article Properties Dialog Box
 * Transaction Replication Page 5, RepArtPropGOPage5.
 */
class RepArtPropBOPageTran extends ASBOPageBase implements ActionListener
{
		/**
	     * The controls associated with the replicate article transaction
	     * replication page.
	     */
	    private   JLabel       _jLastCommit;
	    private   JLabel	   _jQueueStatus;
	    private   JButton	   _jRefresh;
	    
        /**
         * Replicate article associated with the dialog box.
         */
        private   RepArticleVSO  _vso  = (RepArticleVSO)parentDialog.getVSO();
        
        /**
         * Construct a BO for the Replicate Article Properties Transaction Page.
         */
        public RepArtPropBOPageTran(BOTabDialogBase parent)
            throws Exception 
        {
            // Field initializers run only after this super call returns, so _vso is read from
            // parentDialog once the base constructor has finished.
            super(parent, "prop.RepArtPropGOPage5", MessageText.getString("DISP_TRAN_HDR"));
            
            // The names must match the controls in the prop.RepArtPropGOPage5 layout. A control of
            // another type fails the cast here.
            _jLastCommit    = (JLabel) 		getField(_jlayout, "jLastCommit");
            _jQueueStatus	= (JLabel)		getField(_jlayout, "jQueueStatus");
            _jRefresh		= (JButton)		getField(_jlayout, "jcbRefresh");
        }
        
        /**
         * Provides the means for responding to events. Used to notify when
         * the push button is pressed.
         *
         * @param   parm    The parameter passed by Java in the event of a
		 *				    push button invocation.
         */
        public void actionPerformed(ActionEvent parm)
        {
            Object control = parm.getSource();
			
            // This compares the event source by identity. Only the refresh button is registered
            // with this listener.
            if( control == _jRefresh )
            	refreshData();
        }
    
        /**
         * Queries the shadow table for pending rows and returns the matching
         * queue status text.
         */
        protected String getQueueStatus(String pShadowTable, int pLocatorID, int pLocatorVersion) 
        {
        	String statusString = "";
        	int    statusCount;
        	// Order matters: the four values fill the placeholders of QUERY_SHADOW_TABLE by
        	// position, as database, shadow table, locator ID and locator version.
        	String[] args = new String[4];
            
            args[0] = ((RLBaseVSO)_vso).getDDB();
            args[1] = pShadowTable;
            args[2] = String.valueOf( pLocatorID );
            args[3] = String.valueOf( pLocatorVersion );

            String query = (String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_SHADOW_TABLE");
            query = ASQueryParser.parseQuery(query, args);
            
            ASResultSet rs = new ASResultSet((ASConnection)_vso.getConnection());
            // The count starts at zero so that a failed query and an empty result both report an
            // empty queue.
            statusCount = 0;
            try {
                rs.open(query);
                
                // Only the first column of the first row is read. No row leaves the count at zero.
                if( rs.getNextRow() ) 
                	statusCount = rs.getColumnInt(RLSQLResourceBundle.SHADOW_TABLE_COUNT_COL);
            }
            catch (SQLException e) {
                // A query failure is not shown to the user; the page just reports the queue as
                // empty.
                statusCount = 0;
            }
            finally {
                // A failure on close is ignored so it cannot replace the status already worked
                // out.
                try {
                    rs.close();
                }
                catch (SQLException e) {}
            }
                        
            // Any nonzero count shows the pending text; for example, a count of 3 shows pending.
            if (statusCount == 0) 
            	statusString = MessageText.getString("QUEUE_STATUS_EMPTY");
            else
            	statusString = MessageText.getString("QUEUE_STATUS_PENDING");
        	
            return (statusString);
        }
        
        /**
         * Response for initialization. This routine is called after the
         * dialog has been created, but before it has been realized; allows
         * BO to set the initial feedback based on the existing VSO.
         */
        public void onInitDialog()
        {
            // The listener is added once here, so each press of the refresh button triggers one
            // reload.
            _jRefresh.addActionListener(this);
            
            refreshData();
        }

        /**
         * Action taken when the OK button is selected. This page has nothing
         * to apply.
         *
         * @return boolean          Returns true for the parent class to
         *                          call super.onOk(), otherwise false.
         */
        public boolean onOk()
        {
            return true;
        }
        
        /**
         * Issues the call to refresh controls on the transaction replication page
         */
        protected void refreshData() {
	
        	// An invalid VSO leaves both labels as they are.
        	if( _vso.isNotValid() )	return;
	    
        	try { 
        		// LAST_COMMIT_DATE_COL is the last commit date text and LAST_COMMIT_LOCATOR_COL the
        		// sublocator string.
        		Vector lastCommit = _vso.getLastCommit();
        		
            	if( (lastCommit == null) || (lastCommit.size() == 0) ) {
            		_jLastCommit.setText(""); 
            		_jQueueStatus.setText("");
            	}
            	else {
            		String lastCommitDate = (String) lastCommit.elementAt(RepArticleVSO.LAST_COMMIT_DATE_COL);
                	if( lastCommitDate == null )
                		_jLastCommit.setText("");
                	else
                		_jLastCommit.setText( lastCommitDate );
                		
                	// This stays empty when there is no sublocator, when the locator does not
                	// parse into an ID and a version, or when no shadow table name is found.
                	String queueStatus = "";
            		String subLocator  = (String) lastCommit.elementAt(RepArticleVSO.LAST_COMMIT_LOCATOR_COL);
            		if( (subLocator != null) && (subLocator.length() > 0) ) {
            			Vector locator = RLMetaData.parseLocator((ASConnection) _vso.getConnection(), ((RLBaseVSO)_vso).getDDB(), subLocator);
                		if( (locator != null) && (locator.size() >= 2) ) {
                			Integer locatorID  	 	 = (Integer) locator.elementAt(RLMetaData.LOCATOR_TXID_PAGE);
            				Integer locatorVersion 	 = (Integer) locator.elementAt(RLMetaData.LOCATOR_TXID_ROW);
            				String pShadowTableName  = ArticleVSO.getShadowTable((ASConnection) _vso.getConnection(), ((RLBaseVSO)_vso).getDDB(), 
            						_vso.getPublication(), _vso.getPrimaryArticleOwner(), _vso.getPrimaryArticle());
            				if( (pShadowTableName != null) && (pShadowTableName.length() > 0) )		
            					queueStatus = getQueueStatus( pShadowTableName, locatorID.intValue(), locatorVersion.intValue() );
                		}
            		}
            		// The status is always set, so a stale status from an earlier refresh is
            		// cleared.
            		_jQueueStatus.setText( queueStatus );
            	}
        	}
        	catch (SQLException e) {
        		// Both labels are cleared before the error is shown, so no partial data stays
        		// visible.
        		_jLastCommit.setText("");
        		_jQueueStatus.setText("");
        		RLUtils.displayExceptions(e, parentDialog.getFrame());
        	}
        }
    }
