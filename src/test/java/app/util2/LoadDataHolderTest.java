/*
 * Checks that getLoadData returns an empty bean while nothing is stored and, once JSON is written
 * under LOAD_DATA_BEAN, returns a bean with the stored fileKey and uniqueId.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class LoadDataHolderTest {

    @Test
    public void emptyUntilTheBeanIsStoredThenTheStoredBean() {
        // loadData is static, so it is cleared first to make the holder read from preferences.
        LoadDataHolder.loadData = null;
        assertNull(LoadDataHolder.getLoadData().getFileKey());

        // The JSON is stored after the first getLoadData call, yet the next call sees it, so the
        // empty bean from the first call is not held as the answer.
        SpHelper.getInstance().putString("LOAD_DATA_BEAN", "{\"fileKey\":\"k1\",\"uniqueId\":5}");
        assertEquals("k1", LoadDataHolder.getLoadData().getFileKey());
        assertEquals(5, LoadDataHolder.getLoadData().uniqueId);
    }
}
