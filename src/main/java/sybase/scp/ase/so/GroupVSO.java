/*
 * Client-side view of one group that forwards every operation to its GroupRSO, reached through
 * thisRSO() and cast on each call. It holds no state of its own, so results, thrown exceptions and
 * any required order between calls all come from GroupRSO. Permission lists, dialog and table
 * lists, name checks and group or public command building pass straight through unchanged.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.util.GroupCommand;
import sybase.scp.ase.util.PublicCommand;

public class GroupVSO extends VSOBaseContainer
{

	public GroupVSO(String s, SORef sorref)
	{
		super(s, sorref);
	}

	public GroupVSO(String s, VSOBase vsobase)
	{
		super(s, vsobase);
	}

	/**
	 * Each delegate casts thisRSO() to GroupRSO; the cast holds because createInstance builds a
	 * GroupRSO for this view.
	 */
	public void ChangeGroup(String s, boolean flag)
		throws SQLException
	{
		((GroupRSO)thisRSO()).ChangeGroup(s, flag);
	}

	/**
	 * SQLException from the resident object passes through unchanged; FillTableList and
	 * settpve_group_PermissionList behave the same way.
	 */
	public Vector FillDialogList()
		throws SQLException
	{
		return ((GroupRSO)thisRSO()).FillDialogList();
	}

	public Vector FillTableList()
		throws SQLException
	{
		return ((GroupRSO)thisRSO()).FillTableList();
	}

	/**
	 * Factory the base class uses to create the resident object that every delegating method here
	 * casts back to.
	 */
	public RSOBase createInstance(SORef sorref)
	{
		return new GroupRSO(sorref);
	}

	public String getDatabaseName()
	{
		return ((GroupRSO)thisRSO()).getDatabaseName();
	}

	public GroupCommand getGroupCommand()
	{
		return ((GroupRSO)thisRSO()).getGroupCommand();
	}

	public String getGroupName()
	{
		return ((GroupRSO)thisRSO()).getGroupName();
	}

	public PublicCommand getPublicCommand()
	{
		return ((GroupRSO)thisRSO()).getPublicCommand();
	}

	/**
	 * The conversion is done entirely by the resident object; this view adds nothing to it.
	 */
	public String[] getVectorToArray(Vector v)
	{
		return ((GroupRSO)thisRSO()).getVectorToArray(v);
	}

	public Vector getespPermissionList()
	{
		return ((GroupRSO)thisRSO()).getespPermissionList();
	}

	public Vector getesp_group_PermissionList()
	{
		return ((GroupRSO)thisRSO()).getesp_group_PermissionList();
	}

	public Vector getprocedurePermissionList()
	{
		return ((GroupRSO)thisRSO()).getprocedurePermissionList();
	}

	public Vector getprocedure_group_PermissionList()
	{
		return ((GroupRSO)thisRSO()).getprocedure_group_PermissionList();
	}

	public Vector gettablePermissionList()
	{
		return ((GroupRSO)thisRSO()).gettablePermissionList();
	}

	public Vector gettable_group_PermissionList()
	{
		return ((GroupRSO)thisRSO()).gettable_group_PermissionList();
	}

	public Vector getviewPermissionList()
	{
		return ((GroupRSO)thisRSO()).getviewPermissionList();
	}

	public Vector getview_group_PermissionList()
	{
		return ((GroupRSO)thisRSO()).getview_group_PermissionList();
	}

	public boolean isPublic()
	{
		return ((GroupRSO)thisRSO()).isPublic();
	}

	public boolean isValidName(String s)
	{
		return ((GroupRSO)thisRSO()).isValidName(s);
	}

	public Vector rowbyName(String s)
	{
		return ((GroupRSO)thisRSO()).rowbyName(s);
	}

	public Vector rowbyNamePublic(String s)
	{
		return ((GroupRSO)thisRSO()).rowbyNamePublic(s);
	}

	/**
	 * setGroupCommand, setPublicCommand and settpvePermissionList declare SOException while
	 * settpve_group_PermissionList declares SQLException, so callers must handle each as declared.
	 */
	public void setGroupCommand()
		throws SOException
	{
		((GroupRSO)thisRSO()).setGroupCommand();
	}

	public void setGroupName(String s)
	{
		((GroupRSO)thisRSO()).setGroupName(s);
	}

	public void setPublicCommand()
		throws SOException
	{
		((GroupRSO)thisRSO()).setPublicCommand();
	}

	public void settpvePermissionList()
		throws SOException
	{
		((GroupRSO)thisRSO()).settpvePermissionList();
	}

	public void settpve_group_PermissionList()
		throws SQLException
	{
		((GroupRSO)thisRSO()).settpve_group_PermissionList();
	}
}
