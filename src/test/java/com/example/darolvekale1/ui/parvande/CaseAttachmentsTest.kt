/*
 * Builds the attachment use cases the way the app's providers do: AppModule supplies the DAO over
 * the emptied Room database, and ParvandeAttachmentUseCases_Factory.newInstance wraps a
 * ParvandeAttachmentRepositoryImpl around it. Listing, count, total size and bulk delete are then
 * checked per parvandeId, with a second case's row as a control.
 */
package com.example.darolvekale1.ui.parvande

import com.example.darolvekale1.data.repository.ParvandeAttachmentRepositoryImpl
import com.example.darolvekale1.di.AppModule
import com.example.darolvekale1.domain.models.ParvandeAttachment
import com.example.darolvekale1.domain.usecases.ParvandeAttachmentUseCases_Factory
import com.example.darolvekale1.ui.dashboard.DashTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaseAttachmentsTest {

    /** Built as the app's factories build it, over the app's Room database. */
    @Test
    fun attachmentsOfACaseAreListedCountedSummedAndDeletedTogether() = runBlocking {
        val dao = AppModule.provideParvandeAttachmentDao(DashTestSupport.db())
        val uses = ParvandeAttachmentUseCases_Factory.newInstance(ParvandeAttachmentRepositoryImpl(dao))
        uses.createAttachment(ParvandeAttachment(parvandeId = 5, originalName = "وکالت‌نامه.pdf", fileSize = 1200))
        uses.createAttachment(ParvandeAttachment(parvandeId = 5, originalName = "رای.jpg", fileSize = 800))
        uses.createAttachment(ParvandeAttachment(parvandeId = 6, originalName = "other.pdf", fileSize = 50))

        // Compared as a set, because the order of the listed rows is not asserted.
        assertEquals(setOf("وکالت‌نامه.pdf", "رای.jpg"), uses.getAttachmentsByParvandeId(5).first().map { it.originalName }.toSet())
        assertEquals(2, uses.countAttachmentsByParvandeId(5))
        // Case 5's sizes are 1200 and 800, so the total is 2000; the 50 bytes of case 6 must not
        // count.
        assertEquals(2000L, uses.getTotalSizeByParvandeId(5))

        // Deleting case 5's attachments must leave case 6's single attachment in place.
        uses.deleteAttachmentsByParvandeId(5)
        assertEquals(emptyList<ParvandeAttachment>(), uses.getAttachmentsByParvandeId(5).first())
        assertEquals(1, uses.countAttachmentsByParvandeId(6))
    }
}
