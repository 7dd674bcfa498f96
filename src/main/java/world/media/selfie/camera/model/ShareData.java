package world.media.selfie.camera.model;

import java.util.ArrayList;

/**
 * Instance fields start as empty strings. firstList and secondList are static and shared by every
 * instance. Their setters replace the reference, so holders of the old list keep the old contents.
 */
public class ShareData {
	String title = "";
	String url = "";
	String path = "";
	
	public static ArrayList firstList = new ArrayList();
	public static ArrayList secondList = new ArrayList();


	public static ArrayList getFirstList() {
		return firstList;
	}

	public static void setFirstList(ArrayList firstList) {
		ShareData.firstList = firstList;
	}

	public static ArrayList getSecondList() {
		return secondList;
	}

	public static void setSecondList(ArrayList secondList) {
		ShareData.secondList = secondList;
	}

	public void setPath(String path){
		this.path = path;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public String getPath(){
		return this.path;
	}
	
	public void setUrl(String url){
		this.url = url;
	}

	public String getTitle(){
		return this.title;
	}
	
	public String getUrl(){
		return this.url;
	}

}
