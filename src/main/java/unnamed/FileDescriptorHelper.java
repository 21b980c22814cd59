/*
 * Static wrappers over android.system.Os for closing, duplicating and seeking raw file
 * descriptors; each throws ErrnoException when the system call fails.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorHelper
{
	public static void close(final FileDescriptor fd) throws ErrnoException
	{
		Os.close(fd);
	}

	public static FileDescriptor dup(final FileDescriptor oldFd) throws ErrnoException
	{
		return Os.dup(oldFd);
	}

	public static long seek(final FileDescriptor fd, final long offset, final int whence)
		throws ErrnoException
	{
		// Returns the resulting file offset that lseek reports.
		return Os.lseek(fd, offset, whence);
	}
}
