/*
 * Stands in for a device link by pairing a QueueInputStream with an OutputStream whose writes are
 * answered on the spot. Each write hands a copy of its bytes to the simulator data processor and
 * queues the answer for the reader. Nothing runs in the background; answers appear only when
 * something is written.
 */
package com.evtavo.connect.physics.simulator;

import android.content.Context;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.impl.AbstractPhysics;

import com.evtavo.connect.physics.io.QueueInputStream;

import java.io.OutputStream;

/**
 * A link to no device: each write goes to the simulator data processor of DeviceFactoryManager,
 * and its answer is read back as if the DPU had sent it.
 */
public class SimulatorManager extends AbstractPhysics {
    private QueueInputStream mAnswers;

    public SimulatorManager(DeviceFactoryManager deviceFactoryManager, Context context, boolean fIsFix, String serialNo) {
        super(deviceFactoryManager, context, fIsFix, serialNo);
    }

    /**
     * @return the link state: STATE_CONNECTED once the simulator runs, STATE_FAILED without a
     * data processor
     */
    public int connect() {
        final ISimulatorDataProcessor processor = mDeviceFactoryManager.getSimulatorDataProcessor();
        // Without a processor from DeviceFactoryManager no link is made and the failure is
        // reported.
        if (processor == null) {
            sendConnectFailBroadcast(REASON_INVALID_PARAMETER);
            return mState;
        }
        final QueueInputStream answers = new QueueInputStream();
        mAnswers = answers;
        OutputStream requests = new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                byte[] request = new byte[len];
                System.arraycopy(b, off, request, 0, len);
                // The processor runs on the writing thread; put drops a null or empty answer, so
                // that request gets no reply.
                answers.put(processor.process(request));
            }
        };
        onConnected(answers, requests);
        return mState;
    }

    @Override
    protected void closeLink() {
        if (mAnswers != null) {
            mAnswers.close();
            mAnswers = null;
        }
    }
}
