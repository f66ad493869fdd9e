/*
 * Builds a user property page that shows which commands the user may run, in a JPermissionGrid
 * with a three-icon legend for group state, grant and revoke. onInitDialog loads the user, group
 * and public command lists from the UserVSO, merges the public list into the group list and fills
 * the grid. Clicking a cell, or pressing Enter or Space on it, past the first column toggles it
 * through the grid and enables Apply. onOk then saves the grid through the VSO.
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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

class UserPropBOPage4 extends ASBOPageBase
{
	private JScrollPane jscrollp_1;
	/**
	 * This initializer runs after the super constructor, which must already have set parentDialog.
	 */
	private UserVSO vso = (UserVSO) parentDialog.getVSO();
	JPermissionGrid _grid;
	private JLabel jlabel_icon1;
	private JLabel jlabel_icon2;
	private JLabel jlabel_icon3;

	public UserPropBOPage4( BOTabDialogBase dlg) throws Exception
	{
		super( dlg, "prop.PropGOCommand", MessageText.getString("MSG_COMMANDS") );
		jscrollp_1 = (JScrollPane )getField( _jlayout, "jscrollp_1");
		_grid = new JPermissionGrid(parentDialog.getFrame());
		// Listeners below attach to the grid's table, which is the scroll pane's view.
		jscrollp_1.getViewport().setView(_grid.getTable());
		jlabel_icon1 = (JLabel)getField( _jlayout, "jlabel_icon1" );
		jlabel_icon2 = (JLabel)getField( _jlayout, "jlabel_icon2" );
		jlabel_icon3 = (JLabel)getField( _jlayout, "jlabel_icon3" );
		jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_REVOKE_GROUP")));
		jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_GRANT")));
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));
		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_REVOKE")));
		jlabel_icon3.setText(MessageText.getString("MSG_REVOKE"));
		addKeyboardActions();
		addMouseActions();
	}

	private void addKeyboardActions()
	{	
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent) 
			{
				int row = _grid.getTable().getSelectedRow();
				int column = _grid.getTable().getSelectedColumn();
				try
				{
					// Column 0 is not a command permission, so only later columns toggle; with no
					// selection the column is -1 and nothing happens.
					if( column > 0 ){
						_grid.onClickedCell(row,column); 
						enableApplyButton(true);
					}
				}catch(Exception ex){
					Utils.displayExceptions( ex, getFrame() );
				}
			}
		};
		_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0), JComponent.WHEN_FOCUSED);
	}

	private void addMouseActions()
	{	
		MouseAdapter mouseListener = new MouseAdapter(){
			public void mouseReleased(MouseEvent mouseEvent) {
				int col=_grid.getTable().columnAtPoint(mouseEvent.getPoint());
				int row=_grid.getTable().rowAtPoint(mouseEvent.getPoint());
				// A mouse release outside every cell yields -1 and is ignored.
				if(row<0 || col<0)return;
				try{
					if( col > 0 ){
						_grid.onClickedCell(row,col);
						enableApplyButton(true);
					}
				}catch(Exception ex){
					Utils.displayExceptions( ex, getFrame() );
				}
			}
		};
		_grid.getTable().addMouseListener(mouseListener);
	}

	public void onInitDialog()
	{
		try
		{
			// The group and public command lists must be loaded before MergeCommand, which merges
			// the public list into the group list that the grid then shows.
			vso.setUserCommand();
			vso.setGroupCommand();
			vso.setPublicCommand();
			PermissionHelper.MergeCommand(vso.getGroupCommand(),vso.getPublicCommand());
			_grid.FillUserCommand(vso.getUserCommand(),vso.getGroupCommand());
			setInitOK(true);
		}
		catch( Exception ex )
		{
			Utils.displayExceptions( ex, getFrame() );
			setInitOK(false);
		}
	}

	public boolean onOk()
	{
		// A page that failed to initialise reports success without saving, so the dialog can still
		// close; a save that throws returns false.
		if(!getInitOK())return true;
		try{
			_grid.savePermission(vso,vso.getDatabaseName());
			return true;
		}catch(Exception ex){
			Utils.displayExceptions( ex, getFrame() );
			return false;
		}
	}
}
