/* Stand-in for the OCR engine's helper libraries (libCrypto, libreceiptocr, libImageUtil, libKzshAnalyticalEngine): KzshAnalyzer loads them, calls nothing in them. */
int kzsh_placeholder_library;
