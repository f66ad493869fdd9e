package sybase.scp.ase.bo;

import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;

/**
 * This class represents the business logic for
 * the replicate article horizontal partitioning tab on the property dialog.
 * <p>
 * This BO shows the where clause of the replicate article from the VSO.
 *
 */
class RepArtPropBOPageWhere extends ASBOPageBase
{
        /**
         * The controls associated with the replicate article where tab page.
         */
        private   JTextArea    _jtextaWhere;
    
        /**
         * Replicate article associated with the dialog box.
         */
        private   RepArticleVSO  _vso  = (RepArticleVSO)parentDialog.getVSO();
    
        /**
         * Construct a BO for the Replicate Article Properties Where Tab.
         */
        public RepArtPropBOPageWhere(BOTabDialogBase parent)
            throws Exception 
        {
            // Field initializers run after this call, so _vso is read from parentDialog only after
            // the base constructor has finished.
            super(parent, "prop.RepArtPropGOPage4", MessageText.getString("DISP_REP_ART_WHERE"));
    
            // This fails with a ClassCastException if the layout's jtextaWhere is not a JTextArea.
            _jtextaWhere = (JTextArea) getField(_jlayout, "jtextaWhere");
        }
    
        /**
         * Response for initialization. This routine is called after the
         * dialog has been created, but before it has been realized; allows
         * BO to set the initial feedback based on the existing VSO.
         */
        public void onInitDialog()
        {
            // The clause is shown only. onOk writes nothing back, so edits in the text area are
            // not stored.
            _jtextaWhere.setText(_vso.getWhereClause());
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
    }
