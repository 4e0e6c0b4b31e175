/*
 * Declares Java bindings to a native library that converts, verifies, hashes and extracts files,
 * plus a main that tries verification, hashing and extraction on fixed Windows paths and prints
 * each result. Every method except main is native, so each call goes to the loaded library.
 */
package com.valmebex.filetransfer;

public class ValmeBexFileFilter
{
    static{
        // Runs once, at class initialization, before any native call; if the library is not on
        // java.library.path this throws UnsatisfiedLinkError.
        System.loadLibrary("ValmeBexFileFilter");
    }
    public static native boolean TranFile1();
    public static native boolean TranFile(String pInFile,String pOutFile,String filterName);
    public static native boolean VerifyGEF(String pGEFFile);
    public static native String  GetFileMD5(String pFileName);
    public static native String  GetRemoveFileMD5(String pXMLFile, String pCfgFile,String pBaseDir);
    public static native String  GetRemoveXmlFile(String pGEFFile, String pXMLFile, String pCfgFile,String pBaseDir);
    public static native boolean Extract(int type,String pGEFFile,String pOutFileDir);

    public static void main(String[] args)
    {
        boolean flag= VerifyGEF("c:\\7.gef");
        System.out.println(flag);

        String sMD5 = GetFileMD5("c:\\3.geb");
        // An empty returned hash is treated as failure.
        if ("".equals(sMD5)){
            System.out.println("计算文件【c:\\3.geb】MD5失败!");
        }else{
            System.out.println("c:\\3.geb的MD5是:"+sMD5);
        }

        // Passes 0 as the type argument; false is reported as failure.
        boolean result = Extract(0,"C:\\Documents and Settings\\user01.WORKSTATION-01\\桌面\\7.gef","C:\\Documents and Settings\\user01.WORKSTATION-01\\桌面\\7.xml");
        if(result)
        {
        	System.out.println("导出成功");
        }
        else
        {
        	System.out.println("导出失败");
        }
    }
}
