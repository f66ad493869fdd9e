/*
 * Merges public permission states into group, ESP, procedure, table and view permission objects by
 * ORing bits into each target's current-state mask, with one bit for each of six permission kinds.
 * Every method uses the same test for a kind: its bit is set when either side reports state 1 and
 * the other side does not report state 5. Bits are only ORed in and never cleared, so a bit
 * already set stays set. The public side is only read through getters. The per-name merges pair
 * each public entry with every target of equal name, while the group merge applies only the first
 * public entry to all groups.
 */
package sybase.scp.ase.util;

import java.util.Vector;

/**
 * Holds only static methods and no fields, so all state lives in the objects the caller passes in
 * and changes happen through their setters.
 */
public class PermissionHelper
{
/**
* Merges Group and Public commands
* @param group GroupCommand to merge
* @param pub PublicCommand to merge
*/
    public static void MergeCommand(GroupCommand group, PublicCommand pub)
    {
        // Starts from the group's existing mask so bits set earlier survive. For example, starting
        // at 0 with database states group 1 / public 3 and table states 1 / 1, only bits 1 and
        // 0x10 are added, giving 0x11.
        int mask = group.getcurrentState();
    
// Database Permission STate
        if ( 
                (group.getDatabasePermissionState() == 1 &&
                    pub.getDatabasePermissionState() != 5)
                ||
                (pub.getDatabasePermissionState() == 1 &&
                    group.getDatabasePermissionState() != 5))
        {
                // The test is symmetric: group 1 with public 3 sets the bit, both 1 sets it, group
                // 1 with public 5 does not, and group 5 with public 1 does not. `mask |= 1`
                // updates the local copy and passes the new value to the setter in one step.
                group.setcurrentState(mask |= 1);
        }

        // Re-reads the stored mask before each check so the next OR builds on what the setter
        // actually holds, not only on the local copy.
        mask = group.getcurrentState();
    
// Default Permission STate
        if ( 
                (group.getDefaultPermissionState() == 1 &&
                    pub.getDefaultPermissionState() != 5)        
                ||
                (pub.getDefaultPermissionState() == 1 &&
                    group.getDefaultPermissionState() != 5) )
        {
                // Bit 2 is paired with the default permission state, under the same either-side-1,
                // other-side-not-5 rule.
                group.setcurrentState(mask |= 2);
        }
    
        // The refresh is repeated before every check, so the six checks can be reordered without
        // losing a bit.
        mask = group.getcurrentState();
        
//Procedure Permission STate
        if ( 
                (group.getProcedurePermissionState() == 1 &&
                    pub.getProcedurePermissionState() != 5)
                ||
                (pub.getProcedurePermissionState() == 1 &&
                    group.getProcedurePermissionState() != 5) )
        {
                // Bit 4 is paired with the procedure permission state.
                group.setcurrentState(mask |= 4);
        }
    
        // The mask now holds any of bits 1, 2 and 4 set so far, together with whatever bits the
        // group had on entry.
        mask = group.getcurrentState();

//Rule Permission STate
        if ( 
                (group.getRulePermissionState() == 1 &&
                    pub.getRulePermissionState() != 5)
                ||
                (pub.getRulePermissionState() == 1 &&
                    group.getRulePermissionState() != 5) )
        {
                // Bit 8 is paired with the rule permission state.
                group.setcurrentState(mask |= 8);
        }

        // The refresh keeps bit 8 when the table check below ORs in its own bit.
        mask = group.getcurrentState();
    
//Table Permission STate
        if ( 
                (group.getTablePermissionState() == 1 &&
                    pub.getTablePermissionState() != 5)
                ||
                (pub.getTablePermissionState() == 1 &&
                    group.getTablePermissionState() != 5) )
        {
                // Bit 0x10 is paired with the table permission state. For example, group 3 with
                // public 1 sets it, and group 5 with public 1 leaves it clear.
                group.setcurrentState(mask |= 0x10);
        }

        // This is the last refresh before the final check. The method returns nothing, so the
        // result is seen only through group's stored state.
        mask = group.getcurrentState();
    
//View Permission STate
        if ( 
                (group.getViewPermissionState() == 1 &&
                    pub.getViewPermissionState() != 5)
                ||
                (pub.getViewPermissionState() == 1 &&
                    group.getViewPermissionState() != 5) )
        {
                // Bit 0x20 is paired with the view permission state. Bits above 0x20 are never
                // touched here, and pub is never modified.
                group.setcurrentState(mask |= 0x20);
        }

    }
    
/**
* Merge two ESPPermission vector
* @param esp ESPPermission vector to merge
* @param pub PublicPermission vector to merge
*/
    public static void MergeESPPublicPermission(Vector esp, Vector pub)
    {
        // Loops over the public entries and leaves ESP entries unchanged when pub is empty. The
        // cost is pub size times esp size name comparisons.
        for (int i=0; i < pub.size(); i++)
        {
                // Every element of pub must be a PublicPermission, or the cast throws
                // ClassCastException.
                PublicPermission pb = (PublicPermission)pub.elementAt(i);
                // The name is read once per public entry and reused for the whole inner scan.
                String name = pb.getName();
                // Scans the whole ESP vector rather than stopping at the first match, so every ESP
                // entry with a duplicate name receives the same merge.
                for (int j=0; j < esp.size(); j++)
                {
                        // Every element of esp must be an ESPPermission for the cast to succeed.
                        ESPPermission ep = (ESPPermission)esp.elementAt(j);
                        // Requires an exact, case-sensitive name match. Names on both sides must
                        // be non-null, because String.compareTo throws NullPointerException on a
                        // null receiver or argument.
                        if ( (ep.getName()).compareTo(name) != 0 ) continue;
                        // The mask is taken fresh for each matched entry. When two public entries
                        // share a name, the second ORs onto the first one's result, so a bit set
                        // by either one remains.
                        int mask = ep.getcurrentState();
                
//Select Permission State
                        if ( 
                                (ep.getSelectPermissionState() == 1 &&
                                    pb.getSelectPermissionState() != 5)
                                ||
                                (pb.getSelectPermissionState() == 1 &&
                                    ep.getSelectPermissionState() != 5) )
                        {
                                // The vector merges share one bit layout: Select 1, Insert 2,
                                // Delete 4, Update 8, Execute 0x10, Reference 0x20. Here Select
                                // uses the same test as the command merge, for example ESP 1 with
                                // public 0 sets bit 1.
                                ep.setcurrentState(mask |= 1);
                        }

                        // Re-reads the stored mask so the Select bit just set is kept when the
                        // Insert bit is ORed in.
                        mask = ep.getcurrentState();
                    
//Insert Permission State
                        if ( 
                                (ep.getInsertPermissionState() == 1 &&
                                    pb.getInsertPermissionState() != 5)
                                ||
                                (pb.getInsertPermissionState() == 1 &&
                                    ep.getInsertPermissionState() != 5) )
                        {
                                // Bit 2 marks insert. ESP 5 with public 1 leaves it clear, because
                                // state 5 on the other side blocks the merge.
                                ep.setcurrentState(mask |= 2);
                        }

                        mask = ep.getcurrentState();
                    
//Delete Permission State
                        if ( 
                                (ep.getDeletePermissionState() == 1 &&
                                    pb.getDeletePermissionState() != 5)                        
                                ||
                                (pb.getDeletePermissionState() == 1 &&
                                    ep.getDeletePermissionState() != 5) )
                        {
                                // Bit 4 marks delete.
                                ep.setcurrentState(mask |= 4);
                        }

                        mask = ep.getcurrentState();
                    
//Update Permission State
                        if ( 
                                (ep.getUpdatePermissionState() == 1 &&
                                    pb.getUpdatePermissionState() != 5)        
                                ||
                                (pb.getUpdatePermissionState() == 1 &&
                                    ep.getUpdatePermissionState() != 5) )
                        {
                                // Bit 8 marks update.
                                ep.setcurrentState(mask |= 8);
                        }
                
                        mask = ep.getcurrentState();
                    
//Execute Permission State
                        if ( 
                                (ep.getExecutePermissionState() == 1 &&
                                    pb.getExecutePermissionState() != 5)
                                ||
                                (pb.getExecutePermissionState() == 1 &&
                                    ep.getExecutePermissionState() != 5) )
                        {
                                // Bit 0x10 marks execute.
                                ep.setcurrentState(mask |= 0x10);
                        }

                        mask = ep.getcurrentState();
                    
//Reference Permission State
                        if ( 
                                (ep.getReferencePermissionState() == 1 &&
                                    pb.getReferencePermissionState() != 5)                        
                                ||
                                (pb.getReferencePermissionState() == 1 &&
                                    ep.getReferencePermissionState() != 5) )
                        {
                                // Bit 0x20 marks reference. After this check the inner loop moves
                                // on to any further ESP entry with the same name.
                                ep.setcurrentState(mask |= 0x20);
                        }
                
                }
        }

    }

/**
* Merge two ProcedurePermission vector
* @param procedure ProcedurePermission vector to merge
* @param pub PublicPermission vector to merge
*/
    public static void MergeProcedurePublicPermission(Vector procedure, Vector pub)
    { 
        // Runs the same name-matched pass as the ESP merge, this time over ProcedurePermission
        // entries, with the same six bits and the same rule.
        for (int i=0; i < pub.size(); i++)
        {
                PublicPermission pb = (PublicPermission)pub.elementAt(i);
                String name = pb.getName();
                // Every procedure entry is visited for each public entry, and duplicates by name
                // are all merged.
                for (int j=0; j < procedure.size(); j++)
                {
                        // Every element of procedure must be a ProcedurePermission, or the cast
                        // throws ClassCastException.
                        ProcedurePermission pr = (ProcedurePermission)procedure.elementAt(j);
                        // Entries whose names differ are skipped untouched. A null name on either
                        // side throws from compareTo.
                        if ( (pr.getName()).compareTo(name) != 0 ) continue;
                        // Starts from the procedure entry's own mask so that bits it already
                        // carried are preserved.
                        int mask = pr.getcurrentState();
                
//Select Permission State
                        if ( 
                                (pr.getSelectPermissionState() == 1 &&
                                    pb.getSelectPermissionState() != 5)        
                                ||
                                (pb.getSelectPermissionState() == 1 &&
                                    pr.getSelectPermissionState() != 5) )
                        {
                                // Both sides 1 sets Select bit 1, and procedure 1 with public 5
                                // does not.
                                pr.setcurrentState(mask |= 1);
                        }

                        mask = pr.getcurrentState();
                    
//Insert Permission State
                        if ( 
                                (pr.getInsertPermissionState() == 1 &&
                                    pb.getInsertPermissionState() != 5)
                                ||
                                (pb.getInsertPermissionState() == 1 &&
                                    pr.getInsertPermissionState() != 5) )
                        {
                                pr.setcurrentState(mask |= 2);
                        }

                        mask = pr.getcurrentState();
                
//Delete Permission State
                        if ( 
                                (pr.getDeletePermissionState() == 1 &&
                                    pb.getDeletePermissionState() != 5)
                                ||
                                (pb.getDeletePermissionState() == 1 &&
                                    pr.getDeletePermissionState() != 5) )
                        {
                                // Bit 4 marks delete, under the usual either-side-1 rule with no 5
                                // on the other side.
                                pr.setcurrentState(mask |= 4);
                        }

                        mask = pr.getcurrentState();
                
//Update Permission State
                        if ( 
                                (pr.getUpdatePermissionState() == 1 &&
                                    pb.getUpdatePermissionState() != 5)                        
                                ||
                                (pb.getUpdatePermissionState() == 1 &&
                                    pr.getUpdatePermissionState() != 5) )
                        {
                                pr.setcurrentState(mask |= 8);
                        }

                        mask = pr.getcurrentState();
                    
//Execute Permission State
                        if ( 
                                (pr.getExecutePermissionState() == 1 &&
                                    pb.getExecutePermissionState() != 5)
                                ||
                                (pb.getExecutePermissionState() == 1 &&
                                    pr.getExecutePermissionState() != 5) )
                        {
                                // Bit 0x10 marks execute.
                                pr.setcurrentState(mask |= 0x10);
                        }
                                                                
                        mask = pr.getcurrentState();
                
//Reference Permission State
                        if ( 
                                (pr.getReferencePermissionState() == 1 &&
                                    pb.getReferencePermissionState() != 5)                        
                                ||
                                (pb.getReferencePermissionState() == 1 &&
                                    pr.getReferencePermissionState() != 5) )
                        {
                                // Bit 0x20 marks reference. The procedure vector is modified in
                                // place, and the method returns nothing.
                                pr.setcurrentState(mask |= 0x20);
                        }
                
                
                }
        }

    }


/**
* Merge two GroupPermission vector
* @param group GroupPermission vector to merge
* @param pub PublicPermission vector to merge
*/
    public static void MergePublicPermission(Vector group, Vector pub)
    { 
//only the first public permission is used
    PublicPermission pb = (PublicPermission)pub.elementAt(0);
        // Every group entry is merged with that single public entry without any name check. An
        // empty pub vector makes elementAt(0) throw ArrayIndexOutOfBoundsException before this
        // loop runs, even when group is empty.
        for (int i=0; i < group.size(); i++)
        {
                // Every element of group must be a GroupPermission for the cast to succeed.
                GroupPermission gr = (GroupPermission)group.elementAt(i);
                // Starts from the group entry's existing mask, so earlier bits stay set.
                int mask = gr.getcurrentState();
                
//Select Permission State
                 if ( 
                        (gr.getSelectPermissionState() == 1 &&
                            pb.getSelectPermissionState() != 5)                        
                        ||
                        (pb.getSelectPermissionState() == 1 &&
                            gr.getSelectPermissionState() != 5) )
                {
                        // Group 1 with public 2 sets Select bit 1, and group 1 with public 5 does
                        // not.
                        gr.setcurrentState(mask |= 1);
                }

                mask = gr.getcurrentState();
                    
//Insert Permission State
                 if ( 
                        (gr.getInsertPermissionState() == 1 &&
                            pb.getInsertPermissionState() != 5)                        
                        ||
                        (pb.getInsertPermissionState() == 1 &&
                            gr.getInsertPermissionState() != 5) )
                {
                        // Bit 2 marks insert.
                        gr.setcurrentState(mask |= 2);
                }

                mask = gr.getcurrentState();
                
//Delete Permission State
                 if ( 
                        (gr.getDeletePermissionState() == 1 &&
                            pb.getDeletePermissionState() != 5)                        
                        ||
                        (pb.getDeletePermissionState() == 1 &&
                            gr.getDeletePermissionState() != 5) )
                {
                        gr.setcurrentState(mask |= 4);
                }

                mask = gr.getcurrentState();
                
//Update Permission State
                 if ( 
                        (gr.getUpdatePermissionState() == 1 &&
                            pb.getUpdatePermissionState() != 5)                        
                        ||
                        (pb.getUpdatePermissionState() == 1 &&
                            gr.getUpdatePermissionState() != 5) )
                {
                        // Bit 8 marks update.
                        gr.setcurrentState(mask |= 8);
                }

                mask = gr.getcurrentState();
                
//Execute Permission State
                 if ( 
                        (gr.getExecutePermissionState() == 1 &&
                            pb.getExecutePermissionState() != 5)
                        ||
                        (pb.getExecutePermissionState() == 1 &&
                            gr.getExecutePermissionState() != 5) )
                {
                        gr.setcurrentState(mask |= 0x10);
                }
                
                mask = gr.getcurrentState();
                 
//Reference state
                 if ( 
                        (gr.getReferencePermissionState() == 1 &&
                            pb.getReferencePermissionState() != 5)                        
                        ||
                        (pb.getReferencePermissionState() == 1 &&
                            gr.getReferencePermissionState() != 5) )
                {
                        // Bit 0x20 marks reference. Public entries after the first have no effect
                        // on this merge.
                        gr.setcurrentState(mask |= 0x20);
                }
                        
        }    
}
    

/**
* Merge two TablePermission vector
* @param table TablePermission vector to merge
* @param pub PublicPermission vector to merge
*/
    public static void MergeTablePublicPermission(Vector table, Vector pub)
    { 
        // Merges table entries by name in the same way as the ESP merge. An empty pub vector or an
        // empty table vector leaves everything unchanged.
        for (int i=0; i < pub.size(); i++)
        {
                PublicPermission pb = (PublicPermission)pub.elementAt(i);
                String name = pb.getName();
                for (int j=0; j < table.size(); j++)
                {
                        // Every element of table must be a TablePermission, or the cast throws
                        // ClassCastException.
                        TablePermission tb = (TablePermission)table.elementAt(j);
                        // Only tables whose name exactly equals the public entry's name are
                        // merged, and both names must be non-null.
                        if ( (tb.getName()).compareTo(name) != 0 ) continue;
                        // The mask is read per matched table, so repeated public entries with the
                        // same name build on one another.
                        int mask = tb.getcurrentState();
                
//Select Permission State
                        if ( 
                                (tb.getSelectPermissionState() == 1 &&
                                        pb.getSelectPermissionState() != 5)                        
                                ||
                                (pb.getSelectPermissionState() == 1 &&
                                        tb.getSelectPermissionState() != 5) )
                        {
                                // Table 1 with public 4 sets Select bit 1, and table 5 with public
                                // 1 does not.
                                tb.setcurrentState(mask |= 1);                        
                        }

                        mask = tb.getcurrentState();
                    
//Insert Permission State
                        if 
                                ( 
                                (tb.getInsertPermissionState() == 1 &&
                                    pb.getInsertPermissionState() != 5)                        
                                ||
                                (pb.getInsertPermissionState() == 1 &&
                                    tb.getInsertPermissionState() != 5) )
                        {
                                tb.setcurrentState(mask |= 2);                        
                        }

                        mask = tb.getcurrentState();
                    
//Delete Permission State
                        if ( 
                                (tb.getDeletePermissionState() == 1 &&
                                    pb.getDeletePermissionState() != 5)                        
                                ||
                                (pb.getDeletePermissionState() == 1 &&
                                    tb.getDeletePermissionState() != 5) )
                        {
                                // Bit 4 marks delete.
                                tb.setcurrentState(mask |= 4);                        
                        }

                        mask = tb.getcurrentState();
                    
//Update Permission State
                        if ( 
                                (tb.getUpdatePermissionState() == 1 &&
                                    pb.getUpdatePermissionState() != 5)                        
                                ||
                                (pb.getUpdatePermissionState() == 1 &&
                                    tb.getUpdatePermissionState() != 5) )
                        {
                                tb.setcurrentState(mask |= 8);                        
                        }

                        mask = tb.getcurrentState();
                    
//Execute Permission State
                        if ( 
                                (tb.getExecutePermissionState() == 1 &&
                                    pb.getExecutePermissionState() != 5)                        
                                ||
                                (pb.getExecutePermissionState() == 1 &&
                                    tb.getExecutePermissionState() != 5) )
                        {
                                // Bit 0x10 marks execute.
                                tb.setcurrentState(mask |= 0x10);                        
                        }
                        
                        mask = tb.getcurrentState();
                
//References Permission State
                        if ( 
                                (tb.getReferencePermissionState() == 1 &&
                                     pb.getReferencePermissionState() != 5)                        
                                ||
                                (pb.getReferencePermissionState() == 1 &&
                                    tb.getReferencePermissionState() != 5) )
                        {
                                // Bit 0x20 marks reference, which ends the six checks for this
                                // table.
                                tb.setcurrentState(mask |= 0x20);                        
                        }
                
                }
        }
    }

/**
* Merge two ViewPermission vector
* @param view ViewPermission vector to merge
* @param pub PublicPermission vector to merge
*/
    public static void MergeViewPublicPermission(Vector view, Vector pub)
    { 
        // Merges view entries by name, using the same loop structure, bits and rule as the table
        // merge.
        for (int i=0; i < pub.size(); i++)
        {
                PublicPermission pb = (PublicPermission)pub.elementAt(i);
                String name = pb.getName();
                for (int j=0; j < view.size(); j++)
                {
                        // Every element of view must be a ViewPermission, or the cast throws
                        // ClassCastException.
                        ViewPermission vw = (ViewPermission)view.elementAt(j);
                        // Views without an exactly equal, non-null name are skipped.
                        if ( (vw.getName()).compareTo(name) != 0 ) continue;
                        // Starts from the view's own mask so that bits it already had are
                        // retained.
                        int mask = vw.getcurrentState();
                
//Select Permission State
                        if ( 
                                (vw.getSelectPermissionState() == 1 &&
                                    pb.getSelectPermissionState() != 5)                        
                                ||
                                (pb.getSelectPermissionState() == 1 &&
                                    vw.getSelectPermissionState() != 5) )
                        {
                                // Both sides 1 sets Select bit 1.
                                vw.setcurrentState(mask |= 1);
                        }

                        mask = vw.getcurrentState();
                    
//Insert Permission State
                        if ( 
                                (vw.getInsertPermissionState() == 1 &&
                                    pb.getInsertPermissionState() != 5)                        
                                ||
                                (pb.getInsertPermissionState() == 1 &&
                                    vw.getInsertPermissionState() != 5) )
                        {
                                vw.setcurrentState(mask |= 2);
                        }

                        mask = vw.getcurrentState();
                    
//Delete Permission State
                        if ( 
                                (vw.getDeletePermissionState() == 1 &&
                                    pb.getDeletePermissionState() != 5)                        
                                ||
                                (pb.getDeletePermissionState() == 1 &&
                                    vw.getDeletePermissionState() != 5) )
                        {
                                vw.setcurrentState(mask |= 4);
                        }

                        mask = vw.getcurrentState();
                    
//Update Permission State
                        if ( 
                                (vw.getUpdatePermissionState() == 1 &&
                                    pb.getUpdatePermissionState() != 5)                        
                                ||
                                (pb.getUpdatePermissionState() == 1 &&
                                    vw.getUpdatePermissionState() != 5) )
                        {
                                // Bit 8 marks update.
                                vw.setcurrentState(mask |= 8);
                        }

                        mask = vw.getcurrentState();
                    
//Execute Permission State
                        if ( 
                                (vw.getExecutePermissionState() == 1 &&
                                    pb.getExecutePermissionState() != 5)                        
                                ||
                                (pb.getExecutePermissionState() == 1 &&
                                    vw.getExecutePermissionState() != 5) )
                        {
                                vw.setcurrentState(mask |= 0x10);
                        }
                        
                        mask = vw.getcurrentState();
                
//Reference Permission State
                        if ( 
                                (vw.getReferencePermissionState() == 1 &&
                                    pb.getReferencePermissionState() != 5)  
                                ||
                                (pb.getReferencePermissionState() == 1 &&
                                    vw.getReferencePermissionState() != 5) )
                        {
                                // Bit 0x20 marks reference. The view vector is updated in place,
                                // and pub is left as it was.
                                vw.setcurrentState(mask |= 0x20);
                        }

                }
        }

    }

}
