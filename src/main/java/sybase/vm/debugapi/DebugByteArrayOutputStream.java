package sybase.vm.debugapi;

import java.io.ByteArrayOutputStream;

/**
 * Request buffer of DebugAPI. It hands out its own array and count, so a request is sent without
 * copying; only the first GetCount bytes of GetBuff belong to the request.
 */
class DebugByteArrayOutputStream extends ByteArrayOutputStream {
	byte[] GetBuff() {
		return buf;
	}

	int GetCount() {
		return count;
	}
}
