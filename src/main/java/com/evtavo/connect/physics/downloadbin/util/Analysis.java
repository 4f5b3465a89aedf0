/*
 * Checks a DPU answer against the request that produced it and reads typed results from its
 * parameters. analysis returns an AnalysisData whose state says whether the answer matched and
 * whose buffer holds the parameters. Each analysisNNNN method then reads that buffer through
 * parameters, isSuccess or texts, and treats a failed or empty answer as no data.
 */
package com.evtavo.connect.physics.downloadbin.util;

import com.evtavo.connect.physics.entity.AnalysisData;
import com.evtavo.connect.physics.listener.OnDownloadBinListener;
import com.evtavo.connect.physics.utils.ByteHexHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads DPU answers (see DpuOrderUtils). An answer fits its request when the frame is whole, its
 * XOR is right and it carries the request's counter and command word. In the parameters a
 * status byte 00 means success; texts go as a two-byte big-endian length and ASCII.
 */
public class Analysis {

    public AnalysisData analysis(byte[] sendOrder, byte[] receiveOrder) {
        // Rejects, in order: missing arrays, a frame DpuOrderUtils does not accept, a request too
        // short to hold the command, a different byte at HEADER_LENGTH, or different bytes from
        // COMMAND_OFFSET up to PARAMETER_OFFSET.
        if (sendOrder == null || receiveOrder == null
                || !DpuOrderUtils.isValidFrame(receiveOrder)
                || sendOrder.length < DpuOrderUtils.PARAMETER_OFFSET
                || receiveOrder[DpuOrderUtils.HEADER_LENGTH] != sendOrder[DpuOrderUtils.HEADER_LENGTH]
                || !Arrays.equals(Arrays.copyOfRange(sendOrder, DpuOrderUtils.COMMAND_OFFSET, DpuOrderUtils.PARAMETER_OFFSET),
                Arrays.copyOfRange(receiveOrder, DpuOrderUtils.COMMAND_OFFSET, DpuOrderUtils.PARAMETER_OFFSET))) {
            // A mismatch gives a false state with no buffer, not an exception.
            return new AnalysisData(false, null);
        }
        return new AnalysisData(true, DpuOrderUtils.filterOutCmdParameters(receiveOrder));
    }

    /**
     * As analysis(sendOrder, receiveOrder); the listener also gets the answer as hex.
     */
    public AnalysisData analysis(byte[] sendOrder, byte[] receiveOrder, OnDownloadBinListener listener) {
        if (listener != null && receiveOrder != null) {
            // The hex copy goes out before matching, so the listener also sees answers that are
            // then rejected.
            listener.OnDownloadBinCmdListener(ByteHexHelper.bytesToHexString(receiveOrder));
        }
        return analysis(sendOrder, receiveOrder);
    }

    private static byte[] parameters(AnalysisData analysisData) {
        if (analysisData == null || !analysisData.getState() || analysisData.getpReceiveBuffer() == null) {
            // An empty array instead of null lets every reader below work without null checks.
            return new byte[0];
        }
        return analysisData.getpReceiveBuffer();
    }

    private static boolean isSuccess(AnalysisData analysisData) {
        byte[] parameters = parameters(analysisData);
        // Only the first parameter byte is checked; no parameters counts as failure.
        return parameters.length > 0 && parameters[0] == 0x00;
    }

    /**
     * The texts of the parameters, from offset.
     */
    private static ArrayList<String> texts(byte[] parameters, int offset) {
        ArrayList<String> texts = new ArrayList<>();
        int pos = offset;
        // e.g. 00 03 'A' 'B' 'C' 00 02 'x' gives ["ABC"]: the second text claims 2 bytes but only
        // 1 remains, so reading stops there; a single trailing byte is likewise ignored.
        while (pos + 2 <= parameters.length) {
            // Both length bytes are masked to unsigned values, so a length runs from 0 to 65535.
            int length = ((parameters[pos] & 0xFF) << 8) | (parameters[pos + 1] & 0xFF);
            pos += 2;
            if (pos + length > parameters.length) {
                break;
            }
            texts.add(new String(parameters, pos, length, StandardCharsets.US_ASCII));
            pos += length;
        }
        return texts;
    }

    /** Hardware information texts; null when there are none. */
    public String[] analysis2103(AnalysisData analysisData) {
        ArrayList<String> texts = texts(parameters(analysisData), 0);
        // null, not an empty array, when no text could be read.
        return texts.isEmpty() ? null : texts.toArray(new String[0]);
    }

    /**
     * Version information: first the parameters as hex, then their texts (download bin
     * version, boot version); null without parameters.
     */
    public ArrayList<String> analysis2105(AnalysisData analysisData) {
        byte[] parameters = parameters(analysisData);
        if (parameters.length == 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(ByteHexHelper.bytesToHexString(parameters));
        list.addAll(texts(parameters, 0));
        return list;
    }

    /** The version text after a reset. */
    public String analysis2107(AnalysisData analysisData) {
        ArrayList<String> texts = texts(parameters(analysisData), 0);
        // Only the first text is returned; an empty string stands for none.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    public Boolean analysis2109(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    public Boolean analysis2111(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    /** The state byte as hex ("00": in boot mode); empty without one. */
    public String analysis2114(AnalysisData analysisData) {
        byte[] parameters = parameters(analysisData);
        // Only the first byte is used; further parameters are ignored.
        return parameters.length == 0 ? "" : ByteHexHelper.byteToHexString(parameters[0]);
    }

    /** Vehicle voltage texts; null without any. */
    public ArrayList<String> analysis2120(AnalysisData analysisData) {
        ArrayList<String> texts = texts(parameters(analysisData), 0);
        return texts.isEmpty() ? null : texts;
    }

    public String analysis2131(AnalysisData analysisData) {
        // Texts start after the status byte at index 0; a non-zero status gives an empty string
        // even when texts are present.
        ArrayList<String> texts = texts(parameters(analysisData), 1);
        return isSuccess(analysisData) && !texts.isEmpty() ? texts.get(0) : "";
    }

    public boolean analysis21xx(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    public boolean analysis2402(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    public boolean analysis2403(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    public boolean analysis2404(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    public boolean analysis2405(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    /** The parameters as hex. */
    public String analysisNew2405(AnalysisData analysisData) {
        // Unlike analysis2405, this returns the raw parameters rather than the status.
        return ByteHexHelper.bytesToHexString(parameters(analysisData));
    }

    public boolean analysis2407(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }

    /** The challenge, as hex; empty without one. */
    public String analysis2502(AnalysisData analysisData) {
        return ByteHexHelper.bytesToHexString(parameters(analysisData));
    }

    public boolean analysis2503(AnalysisData analysisData) {
        return isSuccess(analysisData);
    }
}
