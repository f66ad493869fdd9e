/*
 * Builds the rows and column headings of a permission table from lists of permission objects, or
 * from one command object, turning numeric permission states into status icons. It then changes a
 * cell's state on click and writes the results back by calling ApplySQL. Each Fill method records
 * a mode code in _choiceoflist and keeps its source in _currPermList or _currCommand.
 * onClickedCell and savePermission use that code to decide how to read those sources, so one Fill
 * call must come before them. A column bit mask taken from the data picks which columns appear: 1
 * select, 2 insert, 4 delete, 8 update, 16 execute, 32 references.
 */
package sybase.scp.ase.util;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.Utils;

public class JPermissionGrid
{
	/**
	 * Single table model that every Fill method writes into and that getTable hands out; list
	 * fills clear it before adding rows.
	 */
	JPermissionTable	_permTable = new JPermissionTable();
	/**
	 * Source objects for the list modes (1 to 7). Each list fill adds exactly one table row per
	 * element, in order, so table row i corresponds to element i; onClickedCell and savePermission
	 * depend on this.
	 */
	private Vector		_currPermList;
	/**
	 * Source object for the command modes, 8 (user) and 9 (group).
	 */
	private SyCommand	_currCommand;//object in grid
	/**
	 * Mode code set by the last Fill: 1 user, 2 group, 3 role, 4 table, 5 procedure, 6 view, 7
	 * ESP, 8 user command, 9 group command. It stays 0 until a Fill runs; in that state
	 * onClickedCell does nothing and savePermission returns true.
	 */
	private int		_choiceoflist;
	/**
	 * Plain icons show the grantee's own state; the _group variants below are used when the
	 * related group-level state is 1, or when a state code from 6 to 10 is given.
	 */
	private Icon		_grant;
	private Icon		_withgrant;
	private Icon		_null;
	private Icon		_revokewithcascade;
	private Icon		_cascade;
	private Icon		_revoke;
	private Icon		_grant_group;
	private Icon		_withgrant_group;
	private Icon		_null_group;
	private Icon		_revokewithcascade_group;
	private Icon		_cascade_group;
	private Icon		_revoke_group;

	/**
	 * Owner frame used when savePermission displays an SQL error.
	 */
	private Frame _parentFrame;

	/**
	 * Loads ten state icons through MessageText.getImage using the frame; the fields cover plain
	 * and group variants of grant, with-grant, empty, revoke-with-cascade and revoke.
	 */
	public JPermissionGrid(Frame parentFrame)
	{
		_grant					= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_GRANT"));
		_withgrant				= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_WITHGRANT"));
		_null						= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_EMPTY"));
		_revokewithcascade		= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_REVOKEWITHCASCADE"));
		_revoke					= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_REVOKE"));
		_grant_group			= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_GRANT_GROUP"));
		_withgrant_group		= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_WITHGRANT_GROUP"));
		_null_group				= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_NULL_GROUP"));
		_revokewithcascade_group= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_REVOKEWITHCASCADE_GROUP"));
		_revoke_group			= new ImageIcon(MessageText.getImage ( parentFrame, "IMG_REVOKE_GROUP"));

		_parentFrame = parentFrame;
	}

	/**
	 * Fills the table with one row per extended procedure in obje, attaching the entry of grobj
	 * that has the same name. Only the execute column (bit 16) is filled in.
	 */
	public void FillESPList( Vector obje,
							 Vector grobj,
							 VSOBase pgrantee )
	{
		ESPPermission objectPerm = null;
		ESPPermission grpObjectPerm = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		// Clears the table before the empty check, so an empty obje leaves an empty table. It also
		// leaves the previous mode and list in place.
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		if( obje.size() == 0 )
			return;
		// Mode 7 tells onClickedCell and savePermission to cast list elements to ESPPermission.
		_choiceoflist = 7;
		_currPermList = obje;
		//total choice will decide what columns to put in table.
		totalChoice = ((ESPPermission)obje.elementAt(0)).getchoiceofcol();
		// Headings come from the first element's mask, so every element is read with that same
		// column layout.
		setHeading(totalChoice);
		for ( int j = 0; j < obje.size(); j++ )
		{
			objectPerm = (ESPPermission) obje.elementAt( j );
			Vector objdisrows = new Vector( );
			String objname = objectPerm.getName();
			// Exact, case-sensitive comparison with "public". When it matches, the three-argument
			// getAppropriateIcon ignores the group state.
			boolean grantee_is_public =
				(pgrantee.getName().compareTo("public") == 0);
			// Linear search by name. If nothing matches, the row is empty; if several entries
			// match, the name and icon are appended once for each match.
			for ( int k = 0; k < grobj.size(); k++ )
			{
				grpObjectPerm = (ESPPermission) grobj.elementAt( k );
				if (grpObjectPerm.getName().compareTo( objname ) == 0 )
				{
					objectPerm.setGroupPermissionObject( grpObjectPerm );
					objdisrows.addElement( objectPerm.getName() );
					// Example: with mask 16, own state 1 and group state 1 for a grantee that is
					// not public, the cell shows _grant_group.
					if(( totalChoice & 16 ) == 16 )
					{
						itemState = objectPerm.getExecutePermissionState();
						grpItemState = grpObjectPerm.getExecutePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
				}
			}
			// Copies the row vector into the array form that addRow takes.
			Object[] objarray = new Object[objdisrows.size()];
			for( int p = 0; p < objdisrows.size(); p++ )
			{
				objarray[p] = objdisrows.elementAt( p );
			}
			_permTable.addRow( objarray );
		}
	}


	/**
	 * Shows a group's command permissions as two-column rows (command label, status icon), one row
	 * for each bit set in the group's mask, with public's states as the inherited level. The table
	 * is not cleared here.
	 */
	public void FillGroupCommand( GroupCommand grpcmd, PublicCommand pubcmd, VSOBase pgrantee )
	{
		int itemState;
		int grpItemState;
		int totalChoice;
		totalChoice = grpcmd.getchoiceofcol();
		_choiceoflist = 9;
		_currCommand = grpcmd;
		// Attaches the public command object to the group object before any states are read.
		grpcmd.setPublicCommandObject( pubcmd );
		boolean grantee_is_public =
			(pgrantee.getName().compareTo("public") == 0);

		setCommandHeading( totalChoice );
		// Flat vector of alternating label and icon. For mask 5 (1 and 4) it holds database label,
		// icon, procedure label, icon, which becomes two rows.
		Vector objdisrows = new Vector( );
		if(( totalChoice & 1 ) == 1 )
		{
			itemState = grpcmd.getDatabasePermissionState();
			grpItemState = pubcmd.getDatabasePermissionState();
			objdisrows.addElement(SyCommand._databasecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		if(( totalChoice & 2 ) == 2 )
		{
			itemState = grpcmd.getDefaultPermissionState();
			grpItemState = pubcmd.getDefaultPermissionState();
			objdisrows.addElement(SyCommand._defaultcolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		if(( totalChoice & 4 ) == 4 )
		{
			itemState = grpcmd.getProcedurePermissionState();
			grpItemState = pubcmd.getProcedurePermissionState();
			objdisrows.addElement(SyCommand._procedurecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		if(( totalChoice & 8 ) == 8 )
		{
			itemState = grpcmd.getRulePermissionState();
			grpItemState = pubcmd.getRulePermissionState();
			objdisrows.addElement(SyCommand._rulecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		if(( totalChoice & 16 ) == 16 )
		{
			itemState = grpcmd.getTablePermissionState();
			grpItemState = pubcmd.getTablePermissionState();
			objdisrows.addElement(SyCommand._tablecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		if(( totalChoice & 32 ) == 32 )
		{
			itemState = grpcmd.getViewPermissionState();
			grpItemState = pubcmd.getViewPermissionState();
			objdisrows.addElement(SyCommand._viewcolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
		}
		// Steps two entries at a time, putting the label in column 0 and the icon in column 1 of
		// each row. The same array is filled again for every row.
		Object[] objarray = new Object[objdisrows.size()];
		for(int i=0;i<objdisrows.size();i=i+2)
		{
			objarray[0] = objdisrows.elementAt(i);
			objarray[1] = objdisrows.elementAt(i+1);
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Fills one row per group in pgrplst. Each entry of pgrplstr is attached to the group in turn,
	 * without matching, and the last one attached stays set on the group object. Icons use the
	 * two-argument form, so there is no public-grantee override here.
	 */
	public void FillGroupList( Vector pgrplst, Vector pgrplstr )
	{
		GroupPermission grppermobject = null;
		PublicPermission pubpermobject = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		// As in the other list fills, an empty pgrplst returns after clearing and leaves the
		// previous mode and list unchanged.
		if( pgrplst.size() == 0 )
			return;
		_choiceoflist = 2;
		_currPermList = pgrplst;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((GroupPermission) pgrplst.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < pgrplst.size(); j++ )
		{
			grppermobject = (GroupPermission) pgrplst.elementAt( j );
			objdisrows = new Vector( );
			// For each public entry the row gets the group name followed by one icon per set bit.
			// One public entry therefore gives a row of 1 + (number of set bits) cells.
			for ( int k = 0; k < pgrplstr.size(); k++ )
			{
				pubpermobject = (PublicPermission) pgrplstr.elementAt( k );
				grppermobject.setPublicPermissionObject( pubpermobject );
				objdisrows.addElement( grppermobject.getName() );
				if(( totalChoice & 1 ) == 1 )
				{
					//Select is there, find specific status &
					//set in appropriate column in array
					itemState = grppermobject.getSelectPermissionState();
					grpItemState = pubpermobject.getSelectPermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
				if(( totalChoice & 2 ) == 2 )
				{
					itemState = grppermobject.getInsertPermissionState();
					grpItemState = pubpermobject.getInsertPermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
				if(( totalChoice & 4 ) == 4 )
				{
					itemState = grppermobject.getDeletePermissionState();
					grpItemState = pubpermobject.getDeletePermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
				if(( totalChoice &8) == 8 )
				{
					itemState = grppermobject.getUpdatePermissionState();
					grpItemState = pubpermobject.getUpdatePermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
				if(( totalChoice & 16 ) == 16 )
				{
					itemState = grppermobject.getExecutePermissionState();
					grpItemState = pubpermobject.getExecutePermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
				if(( totalChoice & 32 ) == 32 )
				{
					itemState = grppermobject.getReferencePermissionState();
					grpItemState = pubpermobject.getReferencePermissionState();
					objdisrows.addElement
						(getAppropriateIcon(itemState, grpItemState));
				}
			}
			Object[] objarray = new Object[objdisrows.size()];
			for( int i = 0; i < objdisrows.size(); i++ )
				objarray[i] = objdisrows.elementAt( i );
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Same pattern as FillESPList for stored procedures: rows come from obje, each is matched by
	 * name against invobj, and only the execute column (bit 16) is filled.
	 */
	public void FillProcedureList( Vector obje, Vector invobj, VSOBase pgrantee )
	{
		ProcedurePermission objectPerm = null;
		ProcedurePermission grpObjectPerm = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		if( obje.size() == 0 )
			return;
		_choiceoflist = 5;
		_currPermList = obje;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((ProcedurePermission)obje.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < obje.size(); j++ )
		{
			objectPerm = (ProcedurePermission) obje.elementAt( j );
			objdisrows = new Vector( );
			String objname = objectPerm.getName();
			// Gives the same result for every row; it is compared with "public" case-sensitively.
			boolean grantee_is_public =
				(pgrantee.getName().compareTo("public") == 0);
			// A row stays empty when no entry in invobj has the same name.
			for ( int k = 0; k < invobj.size(); k++ )
			{
				grpObjectPerm = (ProcedurePermission) invobj.elementAt( k );
				if (grpObjectPerm.getName().compareTo( objname ) == 0 )
				{
					objectPerm.setGroupPermissionObject( grpObjectPerm );
					objdisrows.addElement( objectPerm.getName() );
					if(( totalChoice & 16 ) == 16 )
					{
						itemState = objectPerm.getExecutePermissionState();
						grpItemState = grpObjectPerm.getExecutePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
				}
			}
			Object[] objarray = new Object[objdisrows.size()];
			for( int p = 0; p < objdisrows.size(); p++ )
				objarray[p] = objdisrows.elementAt( p );
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Fills one row per role using only the role's own states. There is no group level, so codes 1
	 * to 10 map straight to icons through the one-argument getAppropriateIcon.
	 */
	public void FillRoleList( Vector prolst )
	{
		RolePermission roleobject = null;
		int itemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		// An empty list returns after clearing and leaves the previous mode and list in place.
		if( prolst.size() == 0 )
			return;
		_choiceoflist = 3;
		_currPermList = prolst;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((RolePermission) prolst.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < prolst.size(); j++ )
		{
			roleobject = (RolePermission) prolst.elementAt( j );
			objdisrows = new Vector( );
			// The name always comes first, so each row has 1 + (number of set bits) cells, which
			// matches the columns setHeading builds.
			objdisrows.addElement( roleobject.getName() );
			if(( totalChoice & 1 ) == 1 )
			{
				itemState = roleobject.getSelectPermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			if(( totalChoice & 2 ) == 2 )
			{
				itemState = roleobject.getInsertPermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			if(( totalChoice & 4 ) == 4 )
			{
				itemState = roleobject.getDeletePermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			if(( totalChoice & 8 ) == 8 )
			{
				itemState = roleobject.getUpdatePermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			if(( totalChoice & 16 ) == 16 )
			{
				itemState = roleobject.getExecutePermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			if(( totalChoice & 32 ) == 32 )
			{
				itemState = roleobject.getReferencePermissionState();
				objdisrows.addElement( getAppropriateIcon( itemState ) );
			}
			Object[] objarray = new Object[objdisrows.size()];
			for( int p = 0; p < objdisrows.size(); p++ )
				objarray[p] = objdisrows.elementAt( p );
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Fills one row per table in obje, attaching the entry of invobj with the same name. Cells are
	 * filled for bits 1, 2, 4, 8 and 32; bit 16 adds a heading in setHeading but no cell here.
	 */
	public void FillTableList( Vector obje, Vector invobj ,VSOBase pgrantee)
	{
		TablePermission objectPerm = null;
		TablePermission grpObjectPerm = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		if( obje.size() == 0 )
			return;
		_choiceoflist = 4;
		_currPermList = obje;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((TablePermission)obje.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < obje.size(); j++ )
		{
			objectPerm = (TablePermission) obje.elementAt( j );
			objdisrows = new Vector( );
			String objname = objectPerm.getName();
			boolean grantee_is_public =
				(pgrantee.getName().compareTo("public") == 0);
			// Linear search by name; a missing match gives an empty row.
			for ( int k = 0; k < invobj.size(); k++ )
			{
				grpObjectPerm = (TablePermission) invobj.elementAt( k );
				if (grpObjectPerm.getName().compareTo( objname ) == 0 )
				{
					objectPerm.setGroupPermissionObject( grpObjectPerm );
					objdisrows.addElement( objectPerm.getName() );
					// Example: with mask 3 and select states own 2 and group 1, the select cell
					// shows _withgrant_group. If the grantee is "public", it shows _withgrant
					// instead.
					if(( totalChoice & 1 ) == 1 )
					{
					  itemState = objectPerm.getSelectPermissionState();
					  grpItemState = grpObjectPerm.getSelectPermissionState();
					  objdisrows.addElement
						 (getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice & 2 ) == 2 )
					{
					  itemState = objectPerm.getInsertPermissionState();
					  grpItemState = grpObjectPerm.getInsertPermissionState();
					  objdisrows.addElement
						 (getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice &4) == 4 )
					{
					itemState = objectPerm.getDeletePermissionState();
					grpItemState = grpObjectPerm.getDeletePermissionState();
					objdisrows.addElement
					(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice &8) == 8 )
					{
					itemState = objectPerm.getUpdatePermissionState();
					grpItemState = grpObjectPerm.getUpdatePermissionState();
					objdisrows.addElement
					(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice & 32 ) == 32 )
					{
						itemState = objectPerm.getReferencePermissionState();
						grpItemState = grpObjectPerm.getReferencePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
				}
			}
			Object[] objarray = new Object[objdisrows.size()];
			for( int p = 0; p < objdisrows.size(); p++ )
				objarray[p] = objdisrows.elementAt( p );
			_permTable.addRow( objarray );
		}
	}


	/**
	 Sets UserCommand Object in table. Sometimes, there will be no rows.
	 * @param user user in question
	 * @param group group in question
	 */
	public void FillUserCommand( UserCommand user, GroupCommand group)
	{
		// Each set bit in the user's mask becomes one row of label plus status; the group object
		// supplies the inherited state.
		int itemState;
		int grpItemState;
		int totalChoice;
		totalChoice = user.getchoiceofcol();
		_choiceoflist = 8;
		_currCommand = user;
		// The group command is attached to the user before any states are read.
		user.setGroupCommandObject( group );

		setCommandHeading( totalChoice );
		Vector objdisrows = new Vector( );
		// Uses the two-argument icon form, so a group state of 1 always selects a group icon here.
		if(( totalChoice & 1 ) == 1 )
		{
			itemState = user.getDatabasePermissionState();
			grpItemState = group.getDatabasePermissionState();
			objdisrows.addElement(SyCommand._databasecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		if(( totalChoice & 2 ) == 2 )
		{
			itemState = user.getDefaultPermissionState();
			grpItemState = group.getDefaultPermissionState();
			objdisrows.addElement(SyCommand._defaultcolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		if(( totalChoice & 4 ) == 4 )
		{
			itemState = user.getProcedurePermissionState();
			grpItemState = group.getProcedurePermissionState();
			objdisrows.addElement(SyCommand._procedurecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		if(( totalChoice & 8 ) == 8 )
		{
			itemState = user.getRulePermissionState();
			grpItemState = group.getRulePermissionState();
			objdisrows.addElement(SyCommand._rulecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		if(( totalChoice & 16 ) == 16 )
		{
			itemState = user.getTablePermissionState();
			grpItemState = group.getTablePermissionState();
			objdisrows.addElement(SyCommand._tablecolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		if(( totalChoice & 32 ) == 32 )
		{
			itemState = user.getViewPermissionState();
			grpItemState = group.getViewPermissionState();
			objdisrows.addElement(SyCommand._viewcolname);
			objdisrows.addElement
				(getAppropriateIcon(itemState, grpItemState));
		}
		// Reads the flat label/icon vector in pairs, one table row per pair; the same array is
		// refilled for each row.
		Object[] objarray = new Object[objdisrows.size()];

		for(int i=0;i<objdisrows.size();i=i+2)
		{
			objarray[0] = objdisrows.elementAt(i);
			objarray[1] = objdisrows.elementAt(i+1);
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Fills one row per user, attaching the group whose getID equals the user's getGID. Icons use
	 * the two-argument form.
	 */
	public void FillUserList( Vector ulst, Vector grplst )
	{
		UserPermission uobject = null;
		GroupPermission grpobject = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		// Empty input returns after clearing and leaves the previous mode and list unchanged.
		if( ulst.size() == 0 )
			return;
		_choiceoflist = 1;
		_currPermList = ulst;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((UserPermission) ulst.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < ulst.size(); j++ )
		{
			uobject = (UserPermission) ulst.elementAt( j );
			objdisrows = new Vector( );
			int gid = uobject.getGID();
			// A user with no matching group gets an empty row; a group ID that appears twice in
			// grplst makes the name and icons appear twice.
			for ( int k = 0; k < grplst.size(); k++ )
			{
				grpobject = (GroupPermission) grplst.elementAt( k );
				// Matches by numeric ID, unlike the object fills, which match by name.
				if ( gid == grpobject.getID() )
				{
					uobject.setGroupPermissionObject( grpobject );
					objdisrows.addElement( uobject.getName() );
					if(( totalChoice & 1 ) == 1 )
					{
						//Select is there, find specific status &
						//set in appropriate column in array
						itemState = uobject.getSelectPermissionState();
						grpItemState = grpobject.getSelectPermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState));
					}
					if(( totalChoice & 2 ) == 2 )
					{
					    itemState = uobject.getInsertPermissionState();
					    grpItemState = grpobject.getInsertPermissionState();
						objdisrows.addElement
							( getAppropriateIcon( itemState, grpItemState ) );
					}
					if(( totalChoice &4) == 4 )
					{
						itemState = uobject.getDeletePermissionState();
						grpItemState = grpobject.getDeletePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState));
					}
					if(( totalChoice &8) == 8 )
					{
					    itemState = uobject.getUpdatePermissionState();
					    grpItemState = grpobject.getUpdatePermissionState();
						objdisrows.addElement
							( getAppropriateIcon( itemState, grpItemState ) );
					}
					if(( totalChoice & 16 ) == 16 )
					{
						itemState = uobject.getExecutePermissionState();
						grpItemState = grpobject.getExecutePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState));
					}
					if(( totalChoice & 32 ) == 32 )
					{
						itemState = uobject.getReferencePermissionState();
						grpItemState = grpobject.getReferencePermissionState();
						objdisrows.addElement
							(getAppropriateIcon(itemState, grpItemState));
					}
				}
			}
			Object[] objarray = new Object[objdisrows.size()];
			for( int i = 0; i < objdisrows.size(); i++ )
				objarray[i] = objdisrows.elementAt( i );
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Fills one row per view in obje, matched by name against invobj. Only the select, insert,
	 * delete and update bits (1, 2, 4, 8) produce cells.
	 */
	public void FillViewList( Vector obje, Vector invobj , VSOBase pgrantee )
	{
		ViewPermission objectPerm = null;
		ViewPermission grpObjectPerm = null;
		int itemState;
		int grpItemState;
		int totalChoice;
		if( _permTable.getRowCount() > 0 )
		{
			_permTable.clear();
		}
		if( obje.size() == 0 )
			return;
		_choiceoflist = 6;
		_currPermList = obje;
		Vector objdisrows = null;
		//total choice will decide what columns to put in table.
		totalChoice = ((ViewPermission)obje.elementAt(0)).getchoiceofcol();
		setHeading(totalChoice);
		for ( int j = 0; j < obje.size(); j++ )
		{
			objectPerm = (ViewPermission) obje.elementAt( j );
			objdisrows = new Vector( );
			String objname = objectPerm.getName();
			// Compared case-sensitively with "public"; when it matches, every inherited group
			// state is ignored.
			boolean grantee_is_public =
				(pgrantee.getName().compareTo("public") == 0);
			// No match gives an empty row; several matches append the name and icons once per
			// match.
			for ( int k = 0; k < invobj.size(); k++ )
			{
				grpObjectPerm = (ViewPermission) invobj.elementAt( k );
				if (grpObjectPerm.getName().compareTo( objname ) == 0 )
				{
					objectPerm.setGroupPermissionObject( grpObjectPerm );
					objdisrows.addElement( objectPerm.getName() );
					if(( totalChoice & 1 ) == 1 )
					{
					 itemState = objectPerm.getSelectPermissionState();
					 grpItemState = grpObjectPerm.getSelectPermissionState();
					 objdisrows.addElement
						( getAppropriateIcon(itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice & 2 ) == 2 )
					{
					 itemState = objectPerm.getInsertPermissionState();
					 grpItemState = grpObjectPerm.getInsertPermissionState();
					 objdisrows.addElement
								( getAppropriateIcon( itemState, grpItemState,grantee_is_public ) );
					}
					if(( totalChoice &4) == 4 )
					{
					itemState = objectPerm.getDeletePermissionState();
					grpItemState = grpObjectPerm.getDeletePermissionState();
					objdisrows.addElement
									( getAppropriateIcon( itemState, grpItemState,grantee_is_public));
					}
					if(( totalChoice &8) == 8 )
					{
					itemState = objectPerm.getUpdatePermissionState();
					grpItemState = grpObjectPerm.getUpdatePermissionState();
					objdisrows.addElement
									( getAppropriateIcon( itemState, grpItemState,grantee_is_public ) );
					}
				}
			}

			Object[] objarray = new Object[objdisrows.size()];
			for( int p = 0; p < objdisrows.size(); p++ )
				objarray[p] = objdisrows.elementAt( p );
			_permTable.addRow( objarray );
		}
	}

	/**
	 * Maps a single state code to an icon: 1 to 5 are the plain grant, with-grant, empty,
	 * revoke-with-cascade and revoke icons, and 6 to 10 are the same five as group variants. Any
	 * other code gives null. onClickedCell uses this form for the state returned by getNextState.
	 */
	public Icon getAppropriateIcon( int permState )
	{
		if( permState == 1 )
		{
			return (_grant);
		}
		else if( permState == 2 )
		{
			return (_withgrant );
		}
		else if( permState == 3 )
		{
			return (_null);
		}
		else if( permState == 4 )
		{
			return (_revokewithcascade);
		}
		else if( permState == 5 )
		{
			return (_revoke);
		}
		else if( permState == 6 )
		{
			return (_grant_group);
		}
		else if( permState == 7 )
		{
			return (_withgrant_group);
		}
		else if( permState == 8 )
		{
			return (_null_group);
		}
		else if( permState == 9 )
		{
			return (_revokewithcascade_group);
		}
		else if( permState == 10 )
		{
			return (_revoke_group);
		}
		else
			return null;
	}

	/**
	 * Picks the group variant when grpPermState is 1, otherwise the plain icon. Only permState 1
	 * to 5 is handled; any other value gives null in both branches. Examples: (2, 1) gives
	 * _withgrant_group and (2, 3) gives _withgrant.
	 */
	public Icon getAppropriateIcon( int permState, int grpPermState )
	{
		Icon returnIcon = null;
		if( grpPermState == 1 )
		{
			if( permState == 1 )
			{
				returnIcon = _grant_group;
			}
			else if( permState == 2 )
			{
				returnIcon = _withgrant_group;
			}
			else if( permState == 3 )
			{
				returnIcon = _null_group;
			}
			else if( permState == 4 )
			{
				returnIcon = _revokewithcascade_group;
			}
			else if( permState == 5 )
			{
				returnIcon = _revoke_group;
			}
		}
		else
		{
			if( permState == 1 )
			{
				returnIcon = _grant;
			}
			else if( permState == 2 )
			{
				returnIcon = _withgrant;
			}
			else if( permState == 3 )
			{
				returnIcon = _null;
			}
			else if( permState == 4 )
			{
				returnIcon = _revokewithcascade;
			}
			else if( permState == 5 )
			{
				returnIcon = _revoke;
			}
		}
		return returnIcon;
	}


	/**
	 * Passes 3 as the group state for a public grantee. Any value other than 1 has the same effect
	 * of choosing the plain icon.
	 */
	public Icon getAppropriateIcon( int permState, int grpPermState, boolean grantee_is_public)
	{
		// a public grantee never shows an inherited group state
		if(grantee_is_public)
		{
			return getAppropriateIcon(permState,3);
		}
		else
		{
			return getAppropriateIcon(permState,grpPermState);
		}
	}


	public JPermissionTable getTable( )
	{
		return _permTable;
	}

	/**
	 * Advances the permission in a clicked cell to its next state and redraws that cell. Column 0
	 * holds names or command labels, so clicks there are ignored.
	 */
	public void onClickedCell( int row, int col )throws Exception
	{
		SyPermission obj = null;
		SyCommand newObj = null;
		if(col==0)
			return;

		// The cast matches the mode so that getNextState is called on the type the last Fill
		// stored. row indexes _currPermList directly, because row i came from element i.
		if( _choiceoflist == 1 )
		{
			obj = (UserPermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist == 2 )
		{
			obj = (GroupPermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist == 3 )
		{
			obj = (RolePermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist == 4 )
		{
			obj = (TablePermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist == 5 )
		{
			obj = (ProcedurePermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist == 6 )
		{
			obj = (ViewPermission) _currPermList.elementAt( row );
		}
		else if( _choiceoflist ==7)
		{
			obj = (ESPPermission) _currPermList.elementAt( row );
		}
		else if(_choiceoflist == 8)
		{
			newObj = (UserCommand) _currCommand;
		}
		else if(_choiceoflist == 9)
		{
			newObj = (GroupCommand) _currCommand;
		}
		// If the mode is 0 or unknown, both obj and newObj stay null and the click has no effect.
		int newState=0;
		if(obj!=null)
		{
			// In list modes the column's heading text (the localized string set by setHeading)
			// tells getNextState which permission to change.
			newState=obj.getNextState(_permTable.getColumnName(col));
			_permTable.setValueAt(getAppropriateIcon(newState),row,col);
		}
		else if(newObj!=null)
		{
			// In command modes the label in column 0 names the command, and the new icon always
			// goes to column 1, whatever column was clicked.
			newState=newObj.getNextState((String)_permTable.getValueAt(row,0));
			_permTable.setValueAt(getAppropriateIcon(newState),row,1);
		}
	}






	/**
	 * Writes every source object back by calling ApplySQL with the grantee and begDesc. It returns
	 * true on success and false after any exception.
	 */
	public boolean savePermission( VSOBase pgrantee, String begDesc )
	{
		try {
			SyPermission uobj = null;
			SyCommand commandUser = null;

			// A list mode with no stored list (mode 0 before any Fill, or an empty first fill) has
			// nothing to save and counts as success.
			if(_choiceoflist>=0&&_choiceoflist<=7&&_currPermList==null)
				return true;

			// Objects are applied in list order, and the first exception ends the loop, so later
			// elements are not applied.
			if(_choiceoflist < 8)
			{
				for( int i=0;i<_currPermList.size();i++)
				{
					if( _choiceoflist == 1 )
					{
						uobj = (UserPermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 2 )
					{
						uobj = (GroupPermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 3 )
					{
						uobj = (RolePermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 4 )
					{
						uobj = (TablePermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 5 )
					{
						uobj = (ProcedurePermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 6 )
					{
						uobj = (ViewPermission) _currPermList.elementAt( i );
					}
					else if( _choiceoflist == 7 )
					{
						uobj = (ESPPermission) _currPermList.elementAt( i );
					}
					uobj.ApplySQL( pgrantee, begDesc );
				}
			}
			else
			{
				// Modes 8 and 9 save only the single command object stored by FillUserCommand or
				// FillGroupCommand.
				if( _choiceoflist == 8 )
				{
					commandUser = (UserCommand) _currCommand;
				}
				else if( _choiceoflist == 9 )
				{
					commandUser  = (GroupCommand) _currCommand;
				}
				commandUser.ApplySQL(pgrantee,begDesc);
			}
			return true;
		}
		catch (SQLException qe) {
			Utils.displayExceptions(qe,_parentFrame);
		}
		catch (Exception e) {
			LogFile.println(MessageText.toString(e), 2);
		}
		return false;
	}


	/**
	 * Always sets exactly two headings, command and status. The mask is not consulted, because
	 * command rows come one per set bit instead of one column per bit.
	 */
	public void setCommandHeading( int totalChoice )
	{
		Vector colvec = new Vector( );
		colvec.addElement( MessageText.getString( "DISP_COMMAND_TEXT" ) );
		colvec.addElement( MessageText.getString( "DISP_STATUS_TEXT" ) );
		Object headings[] = new Object[colvec.size()];
		for( int i = 0; i < colvec.size(); i++ )
			headings[i] = colvec.elementAt( i );
		_permTable.setColumnHeadings( headings );
	}


	/**
	 * Builds the name column followed by one localized heading per set bit, in bit order. Mask 5
	 * gives name, select, delete. Bits above 32 are ignored.
	 */
	public void setHeading( int totalChoice )
	{
		Vector colvec = new Vector( );
		colvec.addElement( MessageText.getString( "DISP_NAME_TEXT" ) );
		if(( totalChoice & 1 ) == 1)
		{
			colvec.addElement( MessageText.getString( "MSG_SEL" ) );
		}
		if(( totalChoice & 2 ) == 2)
		{
			colvec.addElement( MessageText.getString( "MSG_INS" ) );
		}
		if(( totalChoice & 4 ) == 4)
		{
			colvec.addElement( MessageText.getString( "MSG_DEL" ) );
		}
		if(( totalChoice & 8 ) == 8)
		{
			colvec.addElement( MessageText.getString( "MSG_UPD" ) );
		}
		if(( totalChoice & 16 ) == 16)
		{
			colvec.addElement( MessageText.getString( "MSG_EXECUTE" ) );
		}
		if(( totalChoice & 32 ) == 32)
		{
			colvec.addElement( MessageText.getString( "MSG_REF" ) );
		}
		// onClickedCell later reads these heading strings back by column and passes them to
		// getNextState, so their order must match the order the Fill methods add icon cells.
		Object headings[] = new Object[colvec.size()];
		for( int i = 0; i < colvec.size(); i++ )
			headings[i] = colvec.elementAt( i );
		_permTable.setColumnHeadings( headings );
	}
}
