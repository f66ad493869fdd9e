// Part of the stand-in for the database server: the java_debug_* procedures, the debugger's JDBC
// transport (sybase.vm.debugapi.DebugJDBCConnection calls them as {CALL $java_debug_...}). Each
// hands its frame to the same engine as the Java debug server's TCP frames
// (sybase.vmserver.DebugServer.answer); a session is one debugger. VM handles are 4-byte varbinary.
package com.sybase.jdbc2.server.handlers;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

import sybase.vmserver.DebugServer;

public class DebugHandlers implements Handlers.Area {

	private static final DebugServer ENGINE = new DebugServer();
	private static final Map<Session, DebugServer.Link> LINKS = new WeakHashMap<Session, DebugServer.Link>();

	public void register(Handlers h) {
		h.proc("$java_debug_connect", (s, c, out) -> link(s));
		h.proc("$java_debug_disconnect", (s, c, out) -> {
			synchronized (LINKS) {
				ENGINE.end(link(s));
				LINKS.remove(s);
			}
		});
		h.proc("$java_debug_get_existing_vms", (s, c, out) -> out.outputs.put(1, frame(s, 3, null)));
		h.proc("$java_debug_free_existing_vms", (s, c, out) -> frame(s, 4, null));
		h.proc("$java_debug_wait_for_debuggable_vm", (s, c, out) -> out.outputs.put(1, frame(s, 5, null)));
		h.proc("$java_debug_get_vm_name", (s, c, out) -> out.outputs.put(2, new String(frame(s, 6, (byte[]) c.params.get(0)), StandardCharsets.ISO_8859_1)));
		h.proc("$java_debug_release_vm", (s, c, out) -> frame(s, 7, (byte[]) c.params.get(0)));
		h.proc("$java_debug_attach_to_vm", (s, c, out) -> {
			int vm = ENGINE.handleOf((String) c.params.get(0));
			byte[] ok = frame(s, 8, ByteBuffer.allocate(4).putInt(vm).array());
			out.outputs.put(2, ByteBuffer.allocate(4).putInt(ok[0] != 0 ? vm : 0).array());
		});
		h.proc("$java_debug_detach_from_vm", (s, c, out) -> frame(s, 9, null));
		h.proc("$java_debug_request", (s, c, out) -> out.outputs.put(3, frame(s, 10, (byte[]) c.params.get(1))));
	}

	private static DebugServer.Link link(Session s) {
		synchronized (LINKS) {
			return LINKS.computeIfAbsent(s, k -> new DebugServer.Link());
		}
	}

	/** The engine's answer to one frame of this session's debugger; its errors are server errors. */
	private static byte[] frame(Session s, int op, byte[] payload) throws SybSQLException {
		try {
			return ENGINE.answer(link(s), op, payload);
		} catch (IOException e) {
			throw new SybSQLException(0, "java_debug: " + e.getMessage());
		}
	}
}
