/*
 * Unzips a password-protected archive, built on the spot with Zip4j standard encryption, and
 * records each message ZipUtil posts to a handler on the main looper. The file is readable as soon
 * as unzip returns, but the messages are read only by pumping the main looper, so each test polls
 * until the last message has the expected code or five seconds pass. A wrong password and a
 * non-zip file must both throw ZipException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unzipsAPasswordZipAndReportsStartProgressAndTheFile() throws Exception {
        File zip = passwordZip();
        String dest = new File(folder.getRoot(), "out").getPath();

        // dest does not exist yet, so unzip has to create it before writing note.txt.
        ZipUtil.unzip(zip, dest, "secret", handler);

        assertEquals("hello zip", new String(Files.readAllBytes(new File(dest, "note.txt").toPath()), StandardCharsets.UTF_8));
        // Idles the main looper every 10 ms until the most recent message is 10002 or the five
        // seconds run out; an empty list keeps the loop going.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && (got.isEmpty() || got.get(got.size() - 1).what != 10002); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first message is 10000, posted before any progress.
        assertEquals(10000, got.get(0).what);
        // Progress reaching 100 comes just before the final file message.
        Message progress = got.get(got.size() - 2);
        assertEquals(10001, progress.what);
        assertEquals(100, progress.getData().getInt("PERCENT"));
        assertEquals("note.txt", got.get(got.size() - 1).getData().getString("fileName"));
        // filePath is dest joined to the entry name with "/".
        assertEquals(dest + "/note.txt", got.get(got.size() - 1).getData().getString("filePath"));
    }

    @Test
    public void aWrongPasswordThrowsAndEndsTheProgressReportsWithAnError() throws Exception {
        File zip = passwordZip();

        // "wrong" does not match the password "secret" that passwordZip uses.
        assertThrows(ZipException.class, () -> ZipUtil.unzip(zip, new File(folder.getRoot(), "out").getPath(), "wrong", handler));

        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && (got.isEmpty() || got.get(got.size() - 1).what != 10003); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Count at the moment 10003 arrived, used to prove nothing follows it.
        int count = got.size();
        // Waiting 200 ms and idling once more lets any late message through; the count must stay
        // the same and 10003 must remain last.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10003, got.get(got.size() - 1).what);
        assertEquals(count, got.size());
    }

    /**
     * Copies every message, because the looper recycles the original once handleMessage returns.
     */
    private final List<Message> got = new ArrayList<>();
    /**
     * Bound to the main looper, so messages reach got only when a test idles that looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            got.add(Message.obtain(msg));
        }
    };

    /**
     * Writes "hello zip" to note.txt and zips it with the password "secret"; the first two tests
     * each build their own archive in the temporary folder.
     */
    private File passwordZip() throws Exception {
        File text = folder.newFile("note.txt");
        Files.write(text.toPath(), "hello zip".getBytes(StandardCharsets.UTF_8));
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        parameters.setPassword("secret");
        File zip = new File(folder.getRoot(), "a.zip");
        new ZipFile(zip).addFile(text, parameters);
        return zip;
    }

    @Test
    public void aDamagedFileThrows() throws Exception {
        File zip = folder.newFile("broken.zip");
        Files.write(zip.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        // A null password and a null handler are passed; the failure must still come as
        // ZipException.
        assertThrows(ZipException.class, () -> ZipUtil.unzip(zip, folder.getRoot().getPath(), null, null));
    }
}
