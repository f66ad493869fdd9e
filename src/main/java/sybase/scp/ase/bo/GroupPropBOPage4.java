/*
 * Shows a group's command permissions in a grid with grant and revoke legends and saves edits back
 * through the group's GroupVSO. The constructor puts the grid in the scroll pane. It sends mouse
 * releases and Enter or Space keys on the table to the grid's onClickedCell, which enables Apply
 * for any cell right of column 0. onInitDialog loads the group and public command lists and
 * refills the grid on every call; onOk saves, then calls onInitDialog to reload.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.SOException;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.util.JPermissionGrid;

/*
	Group > Command property BO
*/
class GroupPropBOPage4 extends ASBOPageBase {
	private JScrollPane jscrollp_1;
	/**
	 * Field initializers run after the superclass constructor, so parentDialog must already be
	 * set; the cast fails if the dialog's VSO is not a GroupVSO.
	 */
	private GroupVSO vso = (GroupVSO)parentDialog.getVSO();
	JPermissionGrid _grid;

	private JLabel jlabel_icon1;
	private JLabel jlabel_icon2;
	private JLabel jlabel_icon3;

	public GroupPropBOPage4(BOTabDialogBase dialog)
		throws SCException{
		super(dialog, "prop.PropGOCommand", MessageText.getString("MSG_COMMANDS"));
		
		jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1");
		
		// Build grid permission
		_grid = new JPermissionGrid(parentDialog.getFrame());
		jscrollp_1.getViewport().setView(_grid.getTable());

		jlabel_icon1 = (JLabel) getField(_jlayout, "jlabel_icon1");
		jlabel_icon2 = (JLabel) getField(_jlayout, "jlabel_icon2");
		jlabel_icon3 = (JLabel) getField(_jlayout, "jlabel_icon3");
		// Two of the three labels are relabelled as grant and revoke; the third is hidden.
		jlabel_icon3.setVisible(false);

		// redefine icon image and label
		jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_GRANT")));
		jlabel_icon1.setText(MessageText.getString("MSG_GRANT"));
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE")));
		jlabel_icon2.setText(MessageText.getString("MSG_REVOKE"));

		addKeyboardActions();
		addMouseActions();
	}
// register keys Enter & Space
private void addKeyboardActions(){
	ActionListener keyListener = new ActionListener(){
		public void actionPerformed(ActionEvent ae){
			// A key event has no position, so the table's selected cell is used; column 0, which
			// is skipped below, and -1 for no selection never reach the grid.
			int row = _grid.getTable().getSelectedRow();
			int col = _grid.getTable().getSelectedColumn();
			try{
				if (col != 0 && col > 0){
					_grid.onClickedCell(row, col);
					enableApplyButton(true);
				}
			}catch(Exception ex){
				Utils.displayExceptions(ex, getFrame());
			}
		}
	};
	// add Enter
	_grid.getTable().registerKeyboardAction(keyListener,
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
	// add Space
	_grid.getTable().registerKeyboardAction(keyListener,
		KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
}
	// register mouse clicks
private void addMouseActions(){
	MouseAdapter mouseListener = new MouseAdapter(){
		public void mouseReleased(MouseEvent me){
			int col = _grid.getTable().columnAtPoint(me.getPoint());
			int row = _grid.getTable().rowAtPoint(me.getPoint());
			// A release outside any cell gives -1 and is ignored.
			if (row < 0 || col < 0){
				return;
			}
			try{
				if (col != 0 && col > 0){
					_grid.onClickedCell(row, col);
					enableApplyButton(true);
				}
			}catch(Exception ex){
				Utils.displayExceptions(ex, getFrame());
			}
		}
	};
	_grid.getTable().addMouseListener(mouseListener); 
}

// -------------------------------------------------------
// OnInitDialog
// -------------------------------------------------------
	public void onInitDialog(){
		try{
			//Get Group's Command List
            vso.setGroupCommand();
            vso.setPublicCommand();
			_grid.FillGroupCommand(vso.getGroupCommand(), vso.getPublicCommand(), vso);
			setInitOK(true);
		}catch(SOException e){
		    Utils.displayExceptions(e, getFrame());
			// While this is false, onOk skips saving.
			setInitOK(false);
		}
	}
	// -------------------------------------------------------
	// onOk
	// Called when "OK" or "Apply" button is pressed.
	// -------------------------------------------------------
	public boolean onOk(){
		if (!getInitOK())
			return true;
		// The save result is returned even if the reload that follows fails, since onInitDialog
		// shows its own errors.
		boolean bOK = _grid.savePermission(vso, vso.getDatabaseName());
		onInitDialog();
		return bOK;
	}
}
