package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.ProgramDAdapter;
import net.velmezo.shoof.ui.account.ProfileFragment;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.login.RegisterFragment;
import net.velmezo.shoof.ui.login.ResetFragment;
import net.velmezo.shoof.ui.login.ResultFragment;
import net.velmezo.shoof.ui.more.PrivacyFragment;

/**
 * Runs one of several unrelated jobs chosen by kind. The payload must be the type that kind casts
 * it to, or invoke fails with ClassCastException. Any kind not listed treats the payload as a
 * Worker.
 */
public final class BackgroundTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every exception, including checked ones, leaves through sneakyThrow unchanged. Callers can
     * see IOException or ClassNotFoundException even though invoke declares none.
     */
    @Override
    public final Object invoke() {
        try {
            Object obj;
            switch (this.kind) {
                case 0:
                    StateOwner stateOwner = (StateOwner) this.payload;
                    // postValue may be called off the main thread; observers receive the value
                    // later.
                    stateOwner.liveData.postValue(UnitResult.INSTANCE);
                    return UnitResult.INSTANCE;
                case 1:
                    PendingAction pendingAction = (PendingAction) this.payload;
                    return pendingAction.source.apply(pendingAction.argument);
                case 2:
                    TaskRunnable taskRunnable = (TaskRunnable) this.payload;
                    File file = (File) taskRunnable.invoke();
                    String fileName = file.getName();
                    // The extension is the text after the last dot. A name with no dot keeps it
                    // empty, which then fails the check below.
                    String extension = "";
                    int dotIndex = StringsExt.lastIndexOf(fileName, '.', 0, 6);
                    if (dotIndex != -1) {
                        extension = fileName.substring(dotIndex + 1, fileName.length());
                    }
                    // Only a name ending in ".preferences_pb" passes. For example,
                    // "settings.preferences_pb" yields its absolute file, while "settings.pb" goes
                    // to Failures.fail.
                    if (extension.equals("preferences_pb")) {
                        obj = file.getAbsoluteFile();
                    } else {
                        Failures.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                        // If fail returns instead of throwing, the caller receives null.
                        obj = null;
                    }
                    return (File) obj;
                case 3:
                    // Cases 3, 5, 7, 8 and 10 differ only in the fragment that supplies the
                    // context; the PolicyConfig and 124 arguments are the same in each.
                    return CredentialHelper.newPolicy(((PrivacyFragment) this.payload).getPolicyContext(), new PolicyConfig(R.raw.loading, 60), 124);
                case 4:
                    UUID randomUUID = UUID.randomUUID();
                    return randomUUID.toString();
                case 5:
                    return CredentialHelper.newPolicy(((ProfileFragment) this.payload).getPolicyContext(), new PolicyConfig(R.raw.loading, 60), 124);
                case 6:
                    ProgramFragment programFragment = (ProgramFragment) this.payload;
                    return new ProgramDAdapter(new MatchCallback(programFragment, 6));
                case 7:
                    return CredentialHelper.newPolicy(((RegisterFragment) this.payload).getPolicyContext(), new PolicyConfig(R.raw.loading, 60), 124);
                case 8:
                    return CredentialHelper.newPolicy(((ResetFragment) this.payload).getPolicyContext(), new PolicyConfig(R.raw.loading, 60), 124);
                case 9: {
                    // Returns one root per "file:" directory on the class path, followed by one
                    // root per jar archive found through its manifest.
                    ClassLoaderHolder classLoaderHolder = (ClassLoaderHolder) this.payload;
                    ClassLoader classLoader = classLoaderHolder.classLoader;
                    BaseFileSystem fileSystem = classLoaderHolder.fileSystem;
                    Enumeration<URL> directoryResources = classLoader.getResources("");
                    ArrayList<URL> directoryUrls = Collections.list(directoryResources);
                    ArrayList directoryRoots = new ArrayList<>();
                    for (URL url : directoryUrls) {
                        // Only file URLs map to a local directory. Other protocols are skipped
                        // here; jars are picked up through their manifests below.
                        if (Equality.areEqual(url.getProtocol(), "file")) {
                            FilePath directoryPath = FilePaths.fromFile(new File(url.toURI()));
                            directoryRoots.add(new FileSystemRoot(fileSystem, directoryPath));
                        }
                    }
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestUrls = Collections.list(manifestResources);
                    ArrayList archiveRoots = new ArrayList<>();
                    for (URL url : manifestUrls) {
                        String spec = url.toString();
                        // Only "jar:file:<archive>!<entry>" URLs point at a local archive.
                        if (!StringsJvmExt.startsWith(spec, "jar:file:", false)) {
                            continue;
                        }
                        int separatorIndex = StringsExt.indexOf(6, spec, "!");
                        if (separatorIndex == -1) {
                            continue;
                        }
                        // Dropping the first 4 characters removes "jar:". For example,
                        // "jar:file:/a/app.jar!/META-INF/MANIFEST.MF" becomes "file:/a/app.jar".
                        FilePath archivePath = FilePaths.fromFile(new File(URI.create(spec.substring(4, separatorIndex))));
                        // The handle is closed on every path. On failure the catch below closes
                        // it; on success it is closed after the index is built.
                        ReadHandle handle = fileSystem.openReadOnly(archivePath);
                        ArchiveFileSystem archive;
                        try {
                            long fileSize = handle.size();
                            // The end of central directory record is at least 22 bytes. A smaller
                            // file cannot be a zip, and the scan starts 22 bytes before the end.
                            long eocdOffset = fileSize - 22L;
                            if (eocdOffset < 0L) {
                                throw new IOException("not a zip: size=" + handle.size());
                            }
                            // Scan backwards for the end of central directory record.
                            long scanLimit = Math.max(fileSize - 65558L, 0L);
                            ByteReader reader;
                            int diskNumber;
                            int centralDirectoryDisk;
                            long entryCount;
                            long totalEntryCount;
                            // The record may be followed by a comment of up to 65535 bytes, so the
                            // search stops 65558 (22 + 65535) bytes from the end. A 100000-byte
                            // file is scanned from offset 99978 down to 34442.
                            while (true) {
                                reader = new ByteReader(handle.source(eocdOffset));
                                try {
                                    // The masks with 0xffff read the 16-bit fields as unsigned
                                    // values.
                                    if (reader.readIntLe() == 101010256) {
                                        diskNumber = reader.readShortLe() & 0xffff;
                                        centralDirectoryDisk = reader.readShortLe() & 0xffff;
                                        entryCount = reader.readShortLe() & 0xffff;
                                        totalEntryCount = reader.readShortLe() & 0xffff;
                                        // On a match the reader is left open, because the rest of
                                        // the record is read from it below.
                                        break;
                                    }
                                } catch (Throwable readError) {
                                    reader.close();
                                    throw readError;
                                }
                                reader.close();
                                eocdOffset--;
                                if (eocdOffset < scanLimit) {
                                    throw new IOException("not a zip: end of central directory signature not found");
                                }
                            }
                            int commentLength;
                            CentralDirectoryInfo directory;
                            try {
                                // Archives spread over several disks are rejected. Both disk
                                // numbers must be 0, and the entries on this disk must equal the
                                // total.
                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                // Skips the 4-byte central directory size, which is not used.
                                reader.skip(4L);
                                long centralDirectoryOffset = reader.readIntLe() & 0xffffffffL;
                                commentLength = reader.readShortLe() & 0xffff;
                                directory = new CentralDirectoryInfo(commentLength, entryCount, centralDirectoryOffset);
                                reader.readText(commentLength);
                            } catch (Throwable readError) {
                                reader.close();
                                throw readError;
                            }
                            reader.close();
                            // A zip64 locator, if present, sits right before the end of central directory record.
                            long locatorOffset = eocdOffset - 20L;
                            if (locatorOffset > 0L) {
                                ByteReader locatorReader = new ByteReader(handle.source(locatorOffset));
                                try {
                                    if (locatorReader.readIntLe() == 117853008) {
                                        int zip64Disk = locatorReader.readIntLe();
                                        long zip64EocdOffset = locatorReader.readLongLe();
                                        // The locator's total disk count must be 1 and its disk
                                        // number 0.
                                        if (locatorReader.readIntLe() != 1 || zip64Disk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        ByteReader zip64Reader = new ByteReader(handle.source(zip64EocdOffset));
                                        CentralDirectoryInfo zip64Directory;
                                        try {
                                            int signature = zip64Reader.readIntLe();
                                            if (signature != 101075792) {
                                                throw new IOException("bad zip: expected "
                                                        + ZipReading.hex(101075792) + " but was "
                                                        + ZipReading.hex(signature));
                                            }
                                            // Skips the 8-byte record size plus the two 2-byte
                                            // version fields.
                                            zip64Reader.skip(12L);
                                            int zip64DiskNumber = zip64Reader.readIntLe();
                                            int zip64CentralDirectoryDisk = zip64Reader.readIntLe();
                                            long zip64EntryCount = zip64Reader.readLongLe();
                                            if (zip64EntryCount != zip64Reader.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                throw new IOException("unsupported zip: spanned");
                                            }
                                            // Skips the 8-byte central directory size.
                                            zip64Reader.skip(8L);
                                            long zip64CentralDirectoryOffset = zip64Reader.readLongLe();
                                            zip64Directory = new CentralDirectoryInfo(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                                        } catch (Throwable e) {
                                            try {
                                                zip64Reader.close();
                                            } catch (Throwable closeError) {
                                                // A failure while closing is attached as suppressed,
                                                // so the first error is the one thrown.
                                                ExceptionUtils.addSuppressed(e, closeError);
                                            }
                                            throw e;
                                        }
                                        zip64Reader.close();
                                        directory = zip64Directory;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        locatorReader.close();
                                    } catch (Throwable closeError) {
                                        ExceptionUtils.addSuppressed(e, closeError);
                                    }
                                    throw e;
                                }
                                locatorReader.close();
                            }
                            ArrayList entries = new ArrayList<>();
                            ByteReader entryReader = new ByteReader(handle.source(directory.centralDirectoryOffset));
                            try {
                                long count = directory.entryCount;
                                // Every entry counted in the directory is read, but only those
                                // that keepPath accepts are kept.
                                for (long index = 0L; index < count; index++) {
                                    ZipEntryRecord entry = ZipReading.readEntry(entryReader);
                                    // Every local header must start before the central directory.
                                    // Any offset at or past it rejects the whole archive.
                                    if (entry.localHeaderOffset >= directory.centralDirectoryOffset) {
                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                    }
                                    if (ResourcePaths.keepPath(entry.canonicalPath)) {
                                        entries.add(entry);
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    entryReader.close();
                                } catch (Throwable closeError) {
                                    ExceptionUtils.addSuppressed(e, closeError);
                                }
                                throw e;
                            }
                            entryReader.close();
                            LinkedHashMap entryIndex = ZipReading.buildIndex(entries);
                            archive = new ArchiveFileSystem(archivePath, fileSystem, entryIndex);
                        } catch (Throwable e) {
                            if (handle != null) {
                                try {
                                    handle.close();
                                } catch (Throwable closeError) {
                                    ExceptionUtils.addSuppressed(e, closeError);
                                }
                            }
                            throw e;
                        }
                        // Once the index is built, the handle is no longer needed. A failure while
                        // closing it is ignored, and the archive is still added.
                        try {
                            handle.close();
                        } catch (Throwable ignored) {
                        }
                        // Each archive root uses ClassLoaderHolder.root as its path inside the
                        // archive.
                        archiveRoots.add(new FileSystemRoot(archive, ClassLoaderHolder.root));
                    }
                    // Directory roots come before archive roots in the result.
                    return CollectionUtils.plus(directoryRoots, archiveRoots);
                }
                case 10:
                    return CredentialHelper.newPolicy(((ResultFragment) this.payload).getPolicyContext(), new PolicyConfig(R.raw.loading, 60), 124);
                case 11:
                    LazyHolder lazyHolder = (LazyHolder) this.payload;
                    return new TypedHolder((CellValue) ((LazyCell) lazyHolder.lazyValue).getValue());
                case 12:
                    return ((Callable) this.payload).call();
                case 13:
                    ((Runnable) this.payload).run();
                    return UnitResult.INSTANCE;
                case 14:
                    // Reports whether getWindowExtensions is public and returns WindowExtensions.
                    // A missing class or method throws instead of yielding false.
                    ClassLoader classLoader = (ClassLoader) ((DispatchingWrapper) this.payload).target;
                    Class<?> cls = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    cls.getClass();
                    Method declaredMethod = cls.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> cls2 = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    cls2.getClass();
                    boolean z = true;
                    declaredMethod.getClass();
                    if (!declaredMethod.getReturnType().equals(cls2) || !Modifier.isPublic(declaredMethod.getModifiers())) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 15:
                    return ChunkReader.read((Feed) this.payload);
                case 16:
                    DispatcherOwner dispatcherOwner = (DispatchSource) this.payload;
                    dispatcherOwner.getDispatcher().register(new EventHandler(dispatcherOwner, 0));
                    return UnitResult.INSTANCE;
                case 17:
                    return this.payload;
                case 18:
                    TabNamer tabNamer = (TabNamer) this.payload;
                    return TabUtils.createName(tabNamer, tabNamer.initialIndex);
                case 19:
                    ProgramCarouselAdapter programCarouselAdapter = (ProgramCarouselAdapter) this.payload;
                    return new ExoPlayer.Builder(programCarouselAdapter.context).build();
                case 20:
                    ProgramListHolder programListHolder = (ProgramListHolder) this.payload;
                    return new ProgramListAdapter(programListHolder);
                case 21:
                    StatsFragment statsFragment = (StatsFragment) this.payload;
                    return new StatisticsAdapter(statsFragment.items);
                case 22:
                    TableFragment tableFragment = (TableFragment) this.payload;
                    return new RankingAdapter(tableFragment.adapterItems);
                case 23:
                    LongTriple longTriple = (LongTriple) this.payload;
                    // Joins three parts as high << 64 | mid << 32 | low. For example, high 1, mid
                    // 0 and low 2 give 2^64 + 2 = 18446744073709551618.
                    return BigInteger.valueOf(longTriple.high).shiftLeft(32).or(BigInteger.valueOf(longTriple.mid)).shiftLeft(32).or(BigInteger.valueOf(longTriple.low));
                case 24:
                    WatchEventBusHolder watchEventBusHolder = (WatchEventBusHolder) this.payload;
                    return new WatchEventSource(watchEventBusHolder.eventBus);
                case 25:
                    // A chain is refused when any of its own ids appears among its prerequisites;
                    // this is reported as a cycle and nothing is written.
                    WorkChain workChain = (WorkChain) this.payload;
                    WorkRuntime workRuntime = workChain.runtime;
                    WorkDatabase workDatabase = workRuntime.workDatabase;
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(workChain.ids);
                    HashSet prerequisites = WorkChain.prerequisites(workChain);
                    boolean hasCycles = false;
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        if (prerequisites.contains((String) it.next())) {
                            hasCycles = true;
                            break;
                        }
                    }
                    if (!hasCycles) {
                        hashSet.removeAll(workChain.ids);
                    }
                    if (hasCycles) {
                        Failures.failState("WorkContinuation has cycles (", workChain, ")");
                        return null;
                    }
                    WorkSettings configuration = workRuntime.configuration;
                    // Dependent counts and the enqueue commit together or not at all. Scheduling
                    // runs only after the transaction ends, and only if enqueueRecursively
                    // returned true.
                    workDatabase.beginTransaction();
                    boolean enqueueRecursively;
                    try {
                        DependencyCounts.updateDependentCounts(workDatabase, configuration, workChain);
                        enqueueRecursively = PublicCodes.enqueueRecursively(workChain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    if (enqueueRecursively) {
                        SchedulerHelper.schedule(configuration, workDatabase, workRuntime.schedulers);
                    }
                    return UnitResult.INSTANCE;
                case 26:
                    WorkRuntime workRuntime2 = (WorkRuntime) this.payload;
                    WorkDatabase workDatabase3 = workRuntime2.workDatabase;
                    Context applicationContext = workRuntime2.context;
                    // On API 34 and above, all jobs are first cancelled through
                    // JobSchedulerCompat. Pending jobs are then cancelled one by one by id on
                    // every level.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulerCompat.from(applicationContext).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(applicationContext, jobScheduler);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (Object pendingJob : pendingJobs) {
                            JobSchedulerHelper.cancel(jobScheduler, ((JobInfo) pendingJob).getId());
                        }
                    }
                    ((Number) SnackbarUtils.runSuspend(workDatabase3.workSpecDao().database, false, true, new RescheduleTask(20))).intValue();
                    // Schedulers run only after old jobs are cancelled and RescheduleTask has
                    // passed over the work spec database.
                    SchedulerHelper.schedule(workRuntime2.configuration, workDatabase3, workRuntime2.schedulers);
                    return UnitResult.INSTANCE;
                default:
                    // Any other kind, 27 and up or negative, expects a Worker and returns its
                    // startWork result.
                    return ((Worker) this.payload).startWork();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so no check runs and the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
