package com.belrelix.dollarfix.elm327.constant

/**
 * Mode 0x01 진단 PID 디코딩 알고리즘을 정의하는 객체
 *
 * 각 PID(진단 항목)에 대응하는 바이트 처리 로직을 함수 형태로 정의합니다.
 *
 *  주요 용어 정리:
 *  - 1 Byte: 8비트, 0~255 값
 *  - 1 Word: 2바이트 (A와 B 조합으로 16비트 생성, 0~65535 값)
 *  - Signed 값: 상위 비트(최상단 바이트의 MSB) 기준으로 음수 처리 필요
 *
 */
object M01Algorithm {

    // (A * 3) size 1 byte
    val a1: (Int) -> Int = { it * 3 }

    // ( (A * 256) + B ) / 4 size 1 word
    val a2: (Int, Int) -> Float = { A, B -> (A * 256 + B) / 4f }

    // ( A / 2 ) - 64 size 1 byte
    val a3: (Int) -> Float = { A -> A / 2f - 64 }

    // ( A - 40 ) size 1 byte
    val a4: (Int) -> Int = { A -> A - 40 }

    // ( A * 100 ) / 255 size 1 byte
    val a5: (Int) -> Float = { A -> A * 100 / 255f }

    // ( A * 100 ) / 128 - 100 size 1 byte
    val a6: (Int) -> Float = { A -> A * 100 / 128f - 100 }

    // ((A * 256) + B) size 1 word
    val a9: (Int, Int) -> Int = { A, B -> A * 256 + B }

    // ((A * 256) + B)) / 100 size 1 word
    val a10: (Int, Int) -> Float = { A, B -> (A * 256 + B) / 100f }

    // (A) / 200 size 1 byte
    val a11: (Int) -> Float = { A -> A / 200f }

    // ((A * 256) + B) * (2 / 65535) size 1 word
    val a12: (Int, Int) -> Double = { A, B -> (A * 256 + B) * 2.0 / 65535 }

    // ((A * 256) + B) * (8 / 65535) size 1 word
    val a13: (Int, Int) -> Double = { A, B -> (A * 256 + B) * 8.0 / 65535 }

    // ((A * 256) + B) * 0.079 size 1 word
    val a14: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.079f }

    // ((A * 256) + B) * 10 size 1 word
    val a15: (Int, Int) -> Int = { A, B -> (A * 256 + B) * 10 }

    // ( ( (A * 256) + B) / 10 ) - 40 size 1 word
    val a18: (Int, Int) -> Float = { A, B -> (A * 256 + B) / 10f - 40 }

    // ( ((A * 256) + B) - 32768) * (128 / 32768) size 1 word
    val a19: (Int, Int) -> Double = { A, B -> ((A * 256 + B) - 32768) * 0.00390625 }

    // ( A * 10 ) size 1 byte
    val a20 : (Int) -> Int = { A -> A * 10 }

    // ( ((A * 256) + B) / 1000 ) size 1 word
    val a21 : (Int, Int) -> Float = { A, B -> (A * 256 + B) / 1000f }

    // ((A * 256) + B) * 100 / 255 size 1 word
    val a22 : (Int, Int) -> Float = { A, B -> (A * 256 + B) * 100 / 255f }

    // (((A * 256) + B) / 128) - 210 size 1 word
    val a24 : (Int, Int) -> Float = { A, B -> (A * 256 + B) / 128f - 210 }

    // (((A * 256) + B) / 20) size 1 word
    val a25 : (Int, Int) -> Float = { A, B -> (A * 256 + B) / 20f }

    // (((A * 256) + B) / 200) size 1 word
    val a26 : (Int, Int) -> Float = { A, B -> (A * 256 + B) / 200f }

    // (A * 256) + B size 1 word, signed
    val a27 : (Int, Int) -> Int = { A, B ->
        if (A < 128) {
            // A below 128 means the word's top bit is clear, so the value is already non-negative,
            // from 0 up to 32767.
            A * 256 + B
        } else {
            // Two's-complement reading of the 16-bit word: A=0xFF, B=0xFE gives 65534 - 65536 =
            // -2, and A=0x80, B=0x00 gives the minimum -32768.
            A * 256 + B - 65536  // = A * 256 + B - 2^16
        }
    }

    // (A - 125) 1 byte
    val a30 : (Int) -> Int = { A -> A - 125 }

    // ((A * 256*256*256) + (B*256*256) + (C*256) + D) * 0.1 size 4 bytes
    val a31 : (Int, Int, Int, Int) -> Double = { A, B, C, D -> (A * 256.0 * 256 * 256 + B * 256 * 256 + C * 256 + D) * 0.1 }

    // ( (if (A < 128) A * 256 + B else A * 256 + B - 65536) * 0.25 size 1 word
    val a32: (Int, Int) -> Double = { A, B ->
        val signed = if (A < 128) {
            // A below 128 keeps the word non-negative, so A=0x01, B=0x00 gives 256 * 0.25 = 64.0.
            A * 256 + B
        } else {
            // Same sign rule as a27 before scaling: A=0xFF, B=0xFC gives -4, then -4 * 0.25 =
            // -1.0.
            A * 256 + B - 65536
        }
        signed * 0.25
    }

    // ( (A * 256) + B) * 100 / 65535 size 1 word
    // ( (A * 256) + B) * 0.0015259 size 1 word
    // ( (A * 256) + B) * 0.000122 size 1 word
    val a33 : (Int, Int, Int) -> Double = { A, B, scale -> (A * 256 + B) * scale / 65535.0 }
    /**
     * Float form of a33 with the same divisor. scale=100 maps 0xFFFF to 100, so A=0x80, B=0x00
     * gives 32768 * 100 / 65535 ≈ 50.0.
     */
    val a34 : (Int, Int, Int) -> Float = { A, B, scale -> (A * 256 + B) * scale / 65535f }

    // ( ((A * 256) + B) - 32768) * (128 / 32768)  size 1 word
    val a35: (Int, Int, Int) -> Double = { A, B, scale -> ((A * 256 + B) - 32768) * scale / 32768.0 }

    // (A * 256^3) + (B * 256^2) + (C * 256) + D size 4 bytes
    val a36: (Int, Int, Int, Int) -> Long = { A, B, C, D -> A * 256L * 256L * 256L + B * 256 * 256 + C * 256 + D } // 범위 0 ~ 2^32

    // ((A * 4) - 40) size 1 byte
    val a37: (Int) -> Int = { A -> A * 4 - 40 }

    // (A * 8) size 1 byte
    val a38: (Int) -> Int = { A -> A * 8 }

    // ((A * 256) + B) * (1 / 32) size 1 word
    val a39: (Int, Int) -> Float = { A, B -> (A * 256 + B) * (1/ 32f) }

    // (((A * 256) + B) - 65536) / 100 size 1 word
    val a40: (Int, Int) -> Float = { A, B -> (A * 256 + B - 65536) / 100f }

    // ((A * 256) + B) * 0.001526 size 1 word
    val a41: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.001526f }

    // ((A * 256) + B) * 0.000122 size 1 word
    val a42: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.000122f }

    // (((A * 256) + B) - 32768) * 0.01 size 1 word
    val a43: (Int, Int) -> Float = { A, B -> (A * 256 + B - 32768) * 0.01f }

    // ((A * 256) + B) * 0.005 size 1 word
    val a44: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.005f }

    // ((A * 256) + B) * 0.0125 size 1 word
    val a45: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.0125f }

    // ((A * 256) + B) * 0.015625 size 1 word
    val a46: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.015625f }

    // ((A * 256) + B) * 0.1 size 1 word
    val a47: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.1f }

    // ((A * 256) + B - 65536) * 0.1 size 1 word
    val a48: (Int, Int) -> Float = { A, B -> (A * 256 + B - 65536) * 0.1f }

    // (A * 0.25) size 1 byte
    val a49: (Int) -> Float = { A -> A * 0.25f }

    // ((A * 256) + B) * 0.25 size 1 word
    val a50: (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.25f }

    // ((A * 256) + B - 65536) * 0.25 size 1 word
    val a51: (Int, Int) -> Float = { A, B -> ((A * 256 + B - 65536) * 0.25f) }

    // ((A * 256) + B) * 2 size 1 word
    val a52: (Int, Int) -> Int = { A, B -> (A * 256 + B) * 2 }

    // ((A * 256) + B - 65536) * 2 size 1 word
    val a53: (Int, Int) -> Int = { A, B -> (A * 256 + B - 65536) * 2 }

    // (A * 0.5) size 1 byte
    val a54: (Int) -> Float = { A -> A * 0.5f }

    // ((A * 256) + B) * 0.0005 size 1 word
    val a55 : (Int, Int) -> Float = { A, B -> (A * 256 + B) * 0.0005f }

}

/**
 * Takes the raw data bytes of one response in order and returns the decoded value as display text.
 * Each byte is an Int from 0 to 255, and the list length must match what the chosen formula reads.
 */
typealias M01decodeLogic = (List<Int>) -> String
